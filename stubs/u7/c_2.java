// Stand-in for kotlin coroutines ContinuationImpl: only the members this project calls.
package u7;

import s7.f_2;
import s7.k_2;

public abstract class c_2 extends a_2 {
    public transient f_2 g_3;

    public c_2(f_2 completion) {
        super(completion);
    }

    @Override
    public k_2 h() {
        return completion == null ? s7.l_2.e : completion.h();
    }
}
