// Stand-in for androidx.interpolator FastOutSlowInInterpolator: only the members this project calls.
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;

/**
 * Solves the cubic (0.4,0)-(0.2,1) curve by bisection; AndroidX instead interpolates linearly in a
 * lookup table.
 */
public final class FastOutSlowInInterpolator implements Interpolator {
    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        }
        if (input >= 1) {
            return 1;
        }
        float low = 0;
        float high = 1;
        for (int i = 0; i < 30; i++) {
            float mid = (low + high) / 2;
            if (bezier(mid, 0.4f, 0.2f) < input) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier((low + high) / 2, 0f, 1f);
    }
}
