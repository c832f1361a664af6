package app.transition;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Listener for a {@link ValueAnimator} which animates the alpha value of a {@link View} from a
 * start value to an end value. The start and end values of the animation are associated with the
 * start and end fraction values.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  /**
   * Alpha is held at startAlpha before fadeStart and at endAlpha after fadeEnd; it only changes
   * inside that window.
   */
  public final View view;
  public final float startAlpha;
  public final float endAlpha;
  public final float fadeEnd;
  public final float fadeStart;

  public FadeUpdateListener(View v, float startAlpha, float endAlpha, float fadeStart, float fadeEnd) {
    this.view = v;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.fadeStart = fadeStart;
    this.fadeEnd = fadeEnd;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float newAlpha;
    float f = (Float) animation.getAnimatedValue();
    // Reading the flag makes sure TransitionConstants is initialized.
    int flag = TransitionConstants.DEFAULT_FLAG;
    View view = this.view;
    if (f < fadeStart) {
      newAlpha = startAlpha;
    } else if (f > fadeEnd) {
      newAlpha = endAlpha;
    } else {
      // The fraction is rescaled to the window: with fadeStart 0.35 and fadeEnd 1, f = 0.675 gives
      // 0.5. Equal fadeStart and fadeEnd would divide zero by zero here.
      newAlpha = (endAlpha - startAlpha) * ((f - fadeStart) / (fadeEnd - fadeStart)) + startAlpha;
    }
    view.setAlpha(newAlpha);
  }
}
