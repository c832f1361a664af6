// Stand-in for kotlinx.coroutines CancellableContinuationImpl: only the members this project calls.
package h8;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import s7.k_2;

public class h_2 extends f_2 implements s7.f_2 {
    public static final AtomicIntegerFieldUpdater<h_2> j = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "_decisionAndIndex");

    public static final AtomicReferenceFieldUpdater<h_2, Object> k = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "_state");

    private volatile int _decisionAndIndex = 536870911;

    private volatile Object _state = b_2.a;

    public final int resumeMode;

    public final s7.f_2 delegate;

    public i0_2 parentHandle;

    public h_2(int resumeMode, s7.f_2 delegate) {
        super(null);
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public k_2 h() {
        return delegate.h();
    }

    public void t() {
        i0_2 handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }

    public void A(d_2 handler) {
        while (true) {
            Object state = k.get(this);
            if (state == b_2.a) {
                if (k.compareAndSet(this, state, handler)) {
                    return;
                }
            } else if (state instanceof d_2) {
                throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already has " + state);
            } else {
                return;
            }
        }
    }

    @Override
    public void m(Object value) {
        while (true) {
            Object state = k.get(this);
            if (state != b_2.a && !(state instanceof d_2)) {
                throw new IllegalStateException("Already resumed, but proposed with update " + value);
            }
            // Stores null instead of the registered handler; kotlinx keeps the handler in the
            // completed state so a later cancellation can still call it.
            if (k.compareAndSet(this, state, state instanceof d_2 ? new p_2(value, null) : value)) {
                break;
            }
        }
        // Resumes without consulting the decision field; kotlinx skips the dispatch when the
        // result arrives before the caller has suspended.
        s7.f_2 target = delegate instanceof m8.f_2 ? ((m8.f_2) delegate).continuation : delegate;
        Runnable resume = () -> {
            if (target instanceof u7.a_2) {
                ((u7.a_2) target).l(value);
            }
        };
        if (delegate instanceof m8.f_2) {
            ((m8.f_2) delegate).dispatcher.dispatch(resume);
        } else {
            resume.run();
        }
    }
}
