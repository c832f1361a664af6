// Stand-in for Material MaterialCardView (a FrameLayout): only the members this project calls.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialCardView extends android.widget.FrameLayout {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
