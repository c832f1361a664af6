// Stand-in for kotlin coroutines SuspendLambda: only the members this project calls.
package u7;

import s7.f_2;

public abstract class h_2 extends c_2 {
    public h_2(int arity, f_2 completion) {
        super(completion);
    }
}
