// Stand-in for kotlin coroutines createCoroutineUnintercepted continuation: only the members this project calls.
package t7;

import s7.f_2;
import s7.k_2;

public final class c_2 extends u7.c_2 {
    public final k_2 context;

    public final a8.p_2 block;

    public final Object receiver;

    public c_2(f_2 completion, k_2 context, a8.p_2 block, Object receiver) {
        super(completion);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public k_2 h() {
        return context;
    }

    /**
     * Reruns the block on every call, while Kotlin's version runs it only once.
     */
    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return block.invoke(receiver, this);
    }
}
