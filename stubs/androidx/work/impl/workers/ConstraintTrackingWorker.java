// Stand-in for WorkManager's ConstraintTrackingWorker: only the members this project calls.
package androidx.work.impl.workers;

import android.content.Context;

public class ConstraintTrackingWorker extends m2.u_2 {
    public final Object o = new Object();
    public volatile boolean p;
    public final x2.j_2 q = new x2.j_2();

    public ConstraintTrackingWorker(Context context) {
        super(context);
    }
}
