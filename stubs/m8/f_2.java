// Stand-in for kotlinx.coroutines DispatchedContinuation: only the members this project calls.
package m8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import s7.k_2;

public final class f_2 implements s7.f_2 {
    public static final AtomicReferenceFieldUpdater<f_2, Object> l = AtomicReferenceFieldUpdater.newUpdater(f_2.class, Object.class, "_reusableCancellableContinuation");

    private volatile Object _reusableCancellableContinuation;

    public final h8.v_2 dispatcher;

    public final u7.c_2 continuation;

    public f_2(h8.v_2 dispatcher, u7.c_2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public k_2 h() {
        return continuation.h();
    }
}
