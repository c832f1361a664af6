/*
 * Keeps the width the parent grants and derives the height from it.
 */
package com.wirelessalien.android.moviedb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// An ImageView whose height follows its width at 16:9, for episode stills.
public class WideRatioImageView extends ImageView {
    public WideRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division truncates: a width of 1080 gives 1080 × 9 / 16 = 607, and the height
        // spec is overridden.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
