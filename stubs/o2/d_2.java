// Stand-in for WorkManager's TimeLimiter: only the members this project calls.
package o2;

public class d_2 {
    public final b_2 b;

    public d_2(b_2 launcher) {
        this.b = launcher;
    }
}
