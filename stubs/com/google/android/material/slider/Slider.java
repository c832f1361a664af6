// Stand-in for Material Slider (a SeekBar): only the members this project calls.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;

public class Slider extends android.widget.SeekBar {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
