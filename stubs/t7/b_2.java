// Stand-in for kotlin coroutines createCoroutineUnintercepted continuation (empty context): only the members this project calls.
package t7;

import s7.f_2;
import s7.k_2;

public final class b_2 extends u7.a_2 {
    public final Object receiver;

    public final a8.p_2 block;

    public b_2(Object receiver, f_2 completion, a8.p_2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public k_2 h() {
        return s7.l_2.e;
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return block.invoke(receiver, this);
    }
}
