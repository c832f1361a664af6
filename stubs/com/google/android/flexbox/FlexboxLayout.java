// Stand-in for Flexbox FlexboxLayout (a LinearLayout): only the members this project calls.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;

public class FlexboxLayout extends android.widget.LinearLayout {
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
