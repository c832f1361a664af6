// Stand-in for WorkManager's JobListenableFuture: only the members this project calls.
package m2;

import app.ui.callbacks.UiCallback;

public final class m_2 {
    public final x2.j_2 e = new x2.j_2();

    public m_2(kotlinx.coroutines.Job job) {
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new UiCallback(6, this));
    }
}
