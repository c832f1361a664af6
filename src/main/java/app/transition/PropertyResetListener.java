package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * An {@link AnimatorListenerAdapter} which resets value of a {@link View} at the end of the
 * animation. The kind selects the property: 0 alpha, 1 translation x, any other translation y.
 */
public final class PropertyResetListener extends AnimatorListenerAdapter {

  public final float value;
  public final View view;
  public final int kind;

  public PropertyResetListener(View v, float value, int kind) {
    this.kind = kind;
    this.view = v;
    this.value = value;
  }

  /**
   * Android also calls this after cancel, so a cancelled animation still leaves the view at the
   * given value.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      case 0:
        view.setAlpha(value);
        break;
      case 1:
        view.setTranslationX(value);
        break;
      // Any kind other than 0 or 1 resets translation y; SlideAnimatorProvider passes 2.
      default:
        view.setTranslationY(value);
    }
  }
}
