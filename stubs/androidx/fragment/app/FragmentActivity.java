// Stand-in for AndroidX FragmentActivity (on android.app.Activity): only the members this project calls.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public final FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    public final String p(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
