// Stand-in for AndroidX Fragment (on android.app.Fragment): only the members this project calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

/**
 * o follows the arguments only through W and onAttach, not direct setArguments calls.
 */
public class Fragment extends android.app.Fragment {
    public Bundle o;

    public final Context S() {
        return requireContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final void W(Bundle bundle) {
        o = bundle;
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        o = getArguments();
    }

    public final String p(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }
}
