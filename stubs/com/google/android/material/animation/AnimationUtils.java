// Stand-in for Material AnimationUtils: only the members this project calls.
package com.google.android.material.animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class AnimationUtils {
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
}
