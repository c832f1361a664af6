// Stand-in for kotlinx.coroutines MainDispatcherLoader: only the members this project calls.
package m8;

import kotlinx.coroutines.Dispatchers;

public final class o_2 {
    public static final h8.v_2 a = new h8.v_2(Dispatchers.getMain());
}
