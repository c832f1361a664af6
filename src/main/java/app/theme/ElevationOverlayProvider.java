/*
 * Captures theme values once at construction and uses them to tint colors by elevation. The
 * constructor stores the display density and four values obtained for the overlay-enabled,
 * overlay, overlay-accent and surface color attributes. applyElevationOverlay returns a color
 * unchanged unless overlays are enabled and h0.a_2.i(color, 255) equals the stored surface color.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.wirelessalien.android.moviedb.full.R;

import w4.z_2;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final float density;
    public final int surfaceColor;
    public final int overlayColor;
    public final int accentColor;
    /**
     * Math.round yields 5 here; it is passed below as the second argument alongside the accent
     * color.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = z_2.A(context, R.attr.elevationOverlayEnabled, false);
        int color = g2.a_2.f(R.attr.elevationOverlayColor, 0, context);
        int color2 = g2.a_2.f(R.attr.elevationOverlayAccentColor, 0, context);
        int color3 = g2.a_2.f(R.attr.colorSurface, 0, context);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = color;
        this.accentColor = color2;
        this.surfaceColor = color3;
        this.density = density;
    }

    public final int applyElevationOverlay(int color, float elevation) {
        float min;
        float overlayAlphaFraction;
        if (enabled && h0.a_2.i(color, 255) == surfaceColor) {
            if (this.density <= 0.0F || elevation <= 0.0F) {
                min = 0.0F;
            } else {
                // The fraction is min((ln(1 + elevation/density) * 4.5 + 2) / 100, 1). With
                // density 2 and elevation 8, ln 5 ≈ 1.609, so (7.24 + 2) / 100 ≈ 0.092.
                min = Math.min(
                        (((float) Math.log1p((double) (elevation / this.density)))
                                * 4.5F + 2.0F) / 100.0F, 1.0F);
            }
            overlayAlphaFraction = min;
            int alpha = Color.alpha(color);
            int blended = g2.a_2.k(h0.a_2.i(color, 255), overlayAlphaFraction, this.overlayColor);
            // The accent step runs only when a nonzero fraction applies and the accent color is
            // nonzero.
            if (overlayAlphaFraction > 0.0F && this.accentColor != 0) {
                blended = h0.a_2.g(h0.a_2.i(this.accentColor, DEFAULT_ELEVATION), blended);
            }
            return h0.a_2.i(blended, alpha);
        }
        return color;
    }

}
