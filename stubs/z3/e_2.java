// Stand-in for Play services Task: only the members this project calls.
package z3;

public class e_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    synchronized void finish(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Plain RuntimeException here; Play services throws its RuntimeExecutionException
            // subclass.
            throw new RuntimeException(exception);
        }
        return result;
    }
}
