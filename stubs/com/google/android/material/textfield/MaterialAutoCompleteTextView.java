// Stand-in for Material MaterialAutoCompleteTextView (an AutoCompleteTextView): only the members this project calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialAutoCompleteTextView extends android.widget.AutoCompleteTextView {
    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
