// Stand-in for AndroidX's SettableFuture (e holds the result, a cancellation or a failure): only the members this project calls.
package x2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class j_2 implements j6.a_2 {
    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object e;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean j(Object value) {
        return complete(value == null ? NULL : value);
    }

    /**
     * A null throwable is stored here, where AndroidX throws NullPointerException.
     */
    public boolean k(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    /**
     * Unlike AndroidX, the future stays open to j, k and cancel until the source completes, and
     * cancelling it leaves the source alone.
     */
    public boolean l(j6.a_2 future) {
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                j(future.get());
            } catch (ExecutionException ex) {
                k(ex.getCause());
            } catch (Throwable t) {
                k(t);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new a_2());
    }

    private boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (e != null) {
                return false;
            }
            e = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // An executor exception here skips the remaining listeners; AndroidX logs it and
        // continues.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (e == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return e instanceof a_2;
    }

    @Override
    public boolean isDone() {
        return e != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (e == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (e == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object value = e;
        if (value instanceof a_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL ? null : value;
    }
}
