// Stand-in for androidx.core ColorUtils: only the members this project calls.
package h0;

import android.graphics.Color;

public final class a_2 {
    public static int i(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int g(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        return Color.argb(alpha, channel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                channel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                channel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    private static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }
}
