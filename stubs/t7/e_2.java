// Stand-in for kotlin coroutines createSimpleCoroutineForSuspendFunction continuation: only the members this project calls.
package t7;

import s7.f_2;
import s7.k_2;

public final class e_2 extends u7.c_2 {
    public final k_2 context;

    public e_2(f_2 completion, k_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public k_2 h() {
        return context;
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
