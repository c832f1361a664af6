// Stand-in for WorkManager's ListenableWorker: only the members this project calls.
package m2;

import android.content.Context;

public abstract class u_2 {
    public u_2(Context context) {
    }

    public j6.a_2 a() {
        x2.j_2 future = new x2.j_2();
        future.k(new IllegalStateException("This worker gives no foreground information"));
        return future;
    }
}
