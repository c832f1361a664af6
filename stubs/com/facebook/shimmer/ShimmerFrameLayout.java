// Stand-in for Facebook ShimmerFrameLayout (a FrameLayout whose alpha pulses; b = start, c = stop): only the members this project calls.
package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private ObjectAnimator animator;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void b() {
        if (animator != null) {
            return;
        }
        animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public final void c() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
    }

}
