// Stand-in for Material MaterialSplitButton (a LinearLayout): only the members this project calls.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSplitButton extends android.widget.LinearLayout {
    public MaterialSplitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
