// Stand-in for Material ChipGroup (a horizontal LinearLayout): only the members this project calls.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;

public class ChipGroup extends android.widget.LinearLayout {
    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
