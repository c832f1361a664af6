// Stand-in for kotlinx.coroutines DefaultScheduler: only the members this project calls.
package n8;

import kotlinx.coroutines.Dispatchers;

public class e_2 extends h8.v_2 {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
