// Stand-in for WorkManager's StartStopToken: only the members this project calls.
package n2;

public final class x_2 {
    public final String workSpecId;

    public x_2(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
