// Stand-in for Material AppBarLayout (a vertical LinearLayout): only the members this project calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
