// Stand-in for kotlinx.coroutines Dispatchers.IO under its renamed name: only the members this project calls.
package dispatch;

import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher extends h8.v_2 {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private BackgroundDispatcher() {
        super(Dispatchers.getIO());
    }
}
