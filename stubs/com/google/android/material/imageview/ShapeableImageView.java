// Stand-in for Material ShapeableImageView (an ImageView): only the members this project calls.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeableImageView extends android.widget.ImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
