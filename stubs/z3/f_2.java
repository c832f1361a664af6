// Stand-in for Play services TaskCompletionSource: only the members this project calls.
package z3;

public class f_2 {
    private final e_2 task = new e_2();

    public e_2 getTask() {
        return task;
    }

    public void b(Object result) {
        task.finish(result, null);
    }

    public void a(Exception exception) {
        task.finish(null, exception);
    }
}
