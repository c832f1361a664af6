package app.transition;

import android.view.Gravity;

/**
 * A {@link android.transition.Visibility} transition that moves views in or out at the start or
 * end edge using a {@link SlideAnimatorProvider} together with a {@link FadeAnimatorProvider}.
 */
public final class SlideVisibility extends AnimatingVisibility {

  /**
   * isEnd selects Gravity.END, otherwise Gravity.START; both follow the scene root's layout
   * direction.
   */
  public SlideVisibility(boolean isEnd) {
    super(
        new SlideAnimatorProvider(isEnd ? Gravity.END : Gravity.START),
        new FadeAnimatorProvider());
  }
}
