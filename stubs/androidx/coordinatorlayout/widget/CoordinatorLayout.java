// Stand-in for AndroidX CoordinatorLayout (a FrameLayout): only the members this project calls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
