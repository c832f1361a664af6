// Stand-in for Material MaterialSwitch (a Switch): only the members this project calls.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSwitch extends android.widget.Switch {
    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
