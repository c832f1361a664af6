// Stand-in for Material MaterialColors: only the members this project calls.
package g2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public final class a_2 {
    public static int f(int attr, int defaultColor, Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    public static int k(int background, float overlayAlpha, int overlay) {
        return h0.a_2.g(h0.a_2.i(overlay, Math.round(Color.alpha(overlay) * overlayAlpha)), background);
    }
}
