// Stand-in for androidx.preference PreferenceGroupAdapter's sync task: only the members this project calls.
package app.dispatch;

public final class t0_2 implements Runnable {
    private final Runnable sync;

    public t0_2(Runnable sync) {
        this.sync = sync;
    }

    @Override
    public void run() {
        sync.run();
    }
}
