// Stand-in for WorkManager's WorkerWrapper: only the members this project calls.
package n2;

public class o0_2 {
    public final x2.j_2 t = new x2.j_2();
}
