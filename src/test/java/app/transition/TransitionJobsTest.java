/*
 * Robolectric tests pinning how SlideVisibility and SlideAnimatorProvider build their animators: a
 * slide by the Material shared-axis slide distance, paired in a set with a fade, plus the duration
 * and interpolator a transition takes from the view's theme. The translationAt helper drives an
 * ObjectAnimator to its first and last frames and reads the view's translation back, so each check
 * compares pixel offsets against distance(). Every test builds its own views on the shared
 * application context. The direction test resets translation between cases because the helper
 * leaves the view at its end value.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.animation.AnimationUtils;
import com.wirelessalien.android.moviedb.full.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitionJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private float distance() {
        // Read from resources on each call; every expected slide offset is this value or its
        // negation.
        return context.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    }

    /**
     * Setting a fraction applies the animated value to the target at once, so reading the view
     * after each step yields {start, end} without letting time pass; the view is left at the end
     * value.
     */
    private static float[] translationAt(ObjectAnimator animator, View view, boolean horizontal) {
        animator.setCurrentFraction(0f);
        float start = horizontal ? view.getTranslationX() : view.getTranslationY();
        animator.setCurrentFraction(1f);
        float end = horizontal ? view.getTranslationX() : view.getTranslationY();
        return new float[]{start, end};
    }

    @Test
    public void slideVisibilityAppearsAndDisappearsWithSlideAndFade() {
        FrameLayout root = new FrameLayout(context);
        View view = new View(context);
        root.addView(view);
        SlideVisibility transition = new SlideVisibility(true);

        AnimatorSet appear = (AnimatorSet) transition.onAppear(root, view, null, null);
        // The set holds exactly two children, the slide first and the fade second; the casts below
        // rely on that order.
        assertEquals(2, appear.getChildAnimations().size());
        float[] slideIn = translationAt((ObjectAnimator) appear.getChildAnimations().get(0), view, true);
        assertEquals(distance(), slideIn[0], 0.01f);
        assertEquals(0f, slideIn[1], 0.01f);
        ValueAnimator fadeIn = (ValueAnimator) appear.getChildAnimations().get(1);
        // A null interpolator makes a ValueAnimator run linearly, so the fractions below map
        // straight onto the fade's own timing.
        fadeIn.setInterpolator(null);
        // The fade-in is held back: alpha is still 0 at 20% of the run, reaches half only at
        // 67.5%, and is fully opaque at the end.
        fadeIn.setCurrentFraction(0.2f);
        assertEquals(0f, view.getAlpha(), 0.001f);
        fadeIn.setCurrentFraction(0.675f);
        assertEquals(0.5f, view.getAlpha(), 0.01f);
        fadeIn.setCurrentFraction(1f);
        assertEquals(1f, view.getAlpha(), 0.001f);

        // Reuses the same view, which the fade-in left at alpha 1.
        AnimatorSet disappear = (AnimatorSet) transition.onDisappear(root, view, null, null);
        ObjectAnimator slideOut = (ObjectAnimator) disappear.getChildAnimations().get(0);
        float[] out = translationAt(slideOut, view, true);
        assertEquals(0f, out[0], 0.01f);
        // The outgoing slide ends on the opposite side from where the incoming one starts:
        // +distance in, -distance out.
        assertEquals(-distance(), out[1], 0.01f);
        ValueAnimator fadeOut = (ValueAnimator) disappear.getChildAnimations().get(1);
        fadeOut.setInterpolator(null);
        // Fading out finishes early: by half the run alpha is already 0.
        fadeOut.setCurrentFraction(0.5f);
        assertEquals(0f, view.getAlpha(), 0.001f);
        // Ending each out animator puts the view back to translation 0 and alpha 1, so the view is
        // not left shifted or invisible afterwards.
        slideOut.end();
        assertEquals(0f, view.getTranslationX(), 0.001f);
        fadeOut.end();
        assertEquals(1f, view.getAlpha(), 0.001f);
    }

    @Test
    public void durationAndInterpolatorComeFromThemeOrDefaults() {
        View plainView = new View(context);
        FrameLayout plainRoot = new FrameLayout(context);
        SlideVisibility plain = new SlideVisibility(false);
        plain.onAppear(plainRoot, plainView, null, null);
        // With no theme attributes the duration stays at -1, which Transition uses for "not set",
        // and the interpolator falls back to Material's fast-out-slow-in curve, which sits near
        // 0.776 halfway through.
        assertEquals(-1L, plain.getDuration());
        assertSame(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR, plain.getInterpolator());
        assertEquals(0.7756f, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation(0.5f), 0.005f);
        assertEquals(1f, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation(1f), 0f);

        // This theme supplies motion values: a 450 ms duration and its own curve, which still ends
        // at 1.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_Core_Dark);
        SlideVisibility styled = new SlideVisibility(false);
        styled.onAppear(new FrameLayout(themed), new View(themed), null, null);
        assertEquals(450L, styled.getDuration());
        assertTrue(styled.getInterpolator() != AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        assertEquals(1f, styled.getInterpolator().getInterpolation(1f), 0.01f);
    }

    @Test
    public void slideProviderMovesAlongEachDirection() {
        FrameLayout root = new FrameLayout(context);
        View view = new View(context);
        float d = distance();
        int[] directions = {Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM, Gravity.START, Gravity.END};
        // Expected incoming start offset per direction, in the order of directions: LEFT and
        // BOTTOM start at +d, RIGHT and TOP at -d, START at -d and END at +d; each outgoing
        // animator ends at the negated value.
        float[] inStarts = {d, -d, -d, d, -d, d};
        boolean[] horizontal = {true, true, false, false, true, true};
        for (int i = 0; i < directions.length; i++) {
            SlideAnimatorProvider provider = new SlideAnimatorProvider(directions[i]);
            float[] in = translationAt((ObjectAnimator) provider.createIn(root, view), view, horizontal[i]);
            assertEquals("in " + i, inStarts[i], in[0], 0.01f);
            assertEquals("in " + i, 0f, in[1], 0.01f);
            float[] out = translationAt((ObjectAnimator) provider.createOut(root, view), view, horizontal[i]);
            assertEquals("out " + i, 0f, out[0], 0.01f);
            assertEquals("out " + i, -inStarts[i], out[1], 0.01f);
            // Undo the offset the helper left behind so the next direction starts from 0.
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
        try {
            // Gravity.CENTER has the value 17, and the exception message carries that raw value.
            new SlideAnimatorProvider(Gravity.CENTER).createIn(root, view);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid slide direction: 17", e.getMessage());
        }
    }
}
