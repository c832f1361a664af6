// Stand-in for Material MaterialShapeDrawable: only the members this project calls.
package e5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class k_2 extends Drawable {
    public final i_2 k = new i_2();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void r(float elevation) {
        if (k.elevation != elevation) {
            k.elevation = elevation;
            C();
        }
    }

    public void C() {
        float z = k.n + k.elevation;
        paint.setColor(k.c != null ? k.c.applyElevationOverlay(k.fillColor, z) : k.fillColor);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Fills the bounds as a plain rectangle; Material's drawable paints its shaped outline,
        // stroke and shadow.
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
