// Stand-in for kotlin coroutines createSimpleCoroutineForSuspendFunction continuation (empty context): only the members this project calls.
package t7;

import s7.f_2;
import s7.k_2;

public final class d_2 extends u7.a_2 {
    public d_2(f_2 completion) {
        super(completion);
    }

    @Override
    public k_2 h() {
        return s7.l_2.e;
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
