// Stand-in for WorkManager's ListenableWorker.Result.Retry: only the members this project calls.
package m2;

public final class o_2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof o_2;
    }

    @Override
    public int hashCode() {
        return o_2.class.hashCode();
    }
}
