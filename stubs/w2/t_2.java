// Stand-in for WorkManager's WorkForegroundRunnable: only the members this project calls.
package w2;

public class t_2 {
    public final x2.j_2 e = new x2.j_2();
    public final m2.u_2 h;

    public t_2(m2.u_2 worker) {
        this.h = worker;
    }
}
