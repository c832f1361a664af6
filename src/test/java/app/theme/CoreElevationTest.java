/*
 * Checks that ElevationOverlayProvider changes a colour only under the dark theme and only for the
 * surface colour. It also checks that CommonUtils passes parent elevation to a view's e5.k_2
 * background only when that background has an enabled provider.
 */
package app.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import app.support.CommonUtils;

import com.wirelessalien.android.moviedb.full.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreElevationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final Context dark = new ContextThemeWrapper(context, R.style.Theme_Core_Dark);

    @Test
    public void overlayTintsOnlyTheSurfaceColourWhenEnabled() {
        ElevationOverlayProvider off = new ElevationOverlayProvider(context);
        // With the application's default theme, the provider leaves the colour as it is even at
        // elevation 8.
        assertEquals(0xFF121212, off.applyElevationOverlay(0xFF121212, 8f));

        ElevationOverlayProvider on = new ElevationOverlayProvider(dark);
        assertEquals(0xFF121212, on.applyElevationOverlay(0xFF121212, 0f));
        float density = context.getResources().getDisplayMetrics().density;
        // Elevation is given as 8 dp converted to pixels. The tinted result keeps the input's
        // alpha, 0xFF or 0x80, and a colour other than 0xFF121212 is returned untouched.
        assertEquals(0xFF312C2C, on.applyElevationOverlay(0xFF121212, 8f * density));
        assertEquals(0x80312C2C, on.applyElevationOverlay(0x80121212, 8f * density));
        assertEquals(0xFF00FF00, on.applyElevationOverlay(0xFF00FF00, 8f * density));
    }

    @Test
    public void parentElevationIsSummedOnlyWithAnEnabledProvider() {
        FrameLayout outer = new FrameLayout(context);
        outer.setElevation(3f);
        FrameLayout inner = new FrameLayout(context);
        inner.setElevation(5f);
        outer.addView(inner);
        View view = new View(context);
        inner.addView(view);
        e5.k_2 background = new e5.k_2();
        view.setBackground(background);

        // Without a provider the value stays 0. With the dark-theme provider it becomes 8, the sum
        // of the parents' elevations 3 and 5, since the view's own elevation is 0.
        CommonUtils.applyViewElevation(view);
        assertEquals(0f, background.k.n, 0f);

        background.k.c = new ElevationOverlayProvider(dark);
        CommonUtils.applyViewElevation(view);
        assertEquals(8f, background.k.n, 0f);

        // applyElevation stores the given elevation on the background.
        CommonUtils.applyElevation(view, 4f);
        assertEquals(4f, background.k.elevation, 0f);
    }
}
