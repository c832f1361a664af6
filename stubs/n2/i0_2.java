// Stand-in for AndroidX ViewBindings (obfuscated name, i = findChildViewById): only the members this project calls.
package n2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class i0_2 extends ViewBindings {
    public static View i(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
