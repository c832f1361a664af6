// Stand-in for kotlinx.coroutines JobSupport: only the members this project calls.
package h8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class e1_2 implements w0_2 {
    private final List<a1_2> nodes = new ArrayList<>();

    private boolean completed;

    private Throwable cause;

    @Override
    public Object F(Object key) {
        return key == w_2.f ? this : null;
    }

    @Override
    public synchronized boolean a() {
        return !completed;
    }

    public synchronized CancellationException E() {
        if (!completed) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(cause == null ? "Job has completed normally" : "Job has failed");
        exception.initCause(cause);
        return exception;
    }

    public i0_2 N(boolean invokeImmediately, a1_2 node) {
        Throwable finalCause;
        synchronized (this) {
            if (!completed) {
                nodes.add(node);
                return () -> {
                    synchronized (e1_2.this) {
                        nodes.remove(node);
                    }
                };
            }
            finalCause = cause;
        }
        if (invokeImmediately) {
            node.invoke(finalCause);
        }
        return () -> {
        };
    }

    public boolean complete(Throwable cause) {
        List<a1_2> pending;
        synchronized (this) {
            if (completed) {
                return false;
            }
            completed = true;
            this.cause = cause;
            pending = new ArrayList<>(nodes);
            nodes.clear();
        }
        // Every handler runs here at completion, including those whose k() is true; kotlinx runs
        // those earlier, when the job starts cancelling.
        for (a1_2 node : pending) {
            node.invoke(cause);
        }
        return true;
    }
}
