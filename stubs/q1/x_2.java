// Stand-in for androidx.preference PreferenceGroupAdapter: only the members this project calls.
package q1;

import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceGroup;

import app.dispatch.t0_2;

public class x_2 {
    public final Handler h;
    public final t0_2 i;

    public x_2(PreferenceGroup group, t0_2 syncRunnable) {
        this.h = new Handler(Looper.getMainLooper());
        this.i = syncRunnable;
    }
}
