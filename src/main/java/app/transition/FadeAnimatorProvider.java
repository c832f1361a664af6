package app.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * An {@link AnimatorProvider} which creates a fade animator.
 */
public final class FadeAnimatorProvider implements AnimatorProvider {

  @Override
  public Animator createIn(ViewGroup sceneRoot, View view) {
    // Fall back to full opacity when the view is fully transparent.
    float endAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
    // Animates 0..1 so that FadeUpdateListener reads the animated value as the fraction.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    // The fade-in starts only at 35% of the run, so the view stays invisible while the slide
    // begins.
    animator.addUpdateListener(
        new FadeUpdateListener(view, 0.0f, endAlpha, 0.35f, 1f));
    animator.addListener(new PropertyResetListener(view, endAlpha, 0));
    return animator;
  }

  @Override
  public Animator createOut(ViewGroup sceneRoot, View view) {
    // Fall back to full opacity when the view is fully transparent.
    float startAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    // The fade-out is already complete at 35% of the run.
    animator.addUpdateListener(
        new FadeUpdateListener(
            view, startAlpha, 0.0f, 0f, 0.35f));
    animator.addListener(new PropertyResetListener(view, startAlpha, 0));
    return animator;
  }
}
