// Stand-in for AndroidX ResourcesCompat.FontCallback: only the members this project calls.
package g0;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void k(Typeface typeface);
}
