// Stand-in for AndroidX FragmentManager (on the activity's android.app.FragmentManager): only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public final android.app.FragmentManager manager() {
        return activity.getFragmentManager();
    }

    public final Fragment B(int id) {
        return (Fragment) manager().findFragmentById(id);
    }

    public final void replace(int containerId, Fragment fragment) {
        manager().beginTransaction().replace(containerId, fragment).commitNow();
    }
}
