// Stand-in for Material CollapsingToolbarLayout (a FrameLayout): only the members this project calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.widget.FrameLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
