// Stand-in for Material MaterialToolbar (a Toolbar): only the members this project calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialToolbar extends android.widget.Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
