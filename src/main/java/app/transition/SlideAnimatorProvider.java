/*
 * Creates animators that slide a view along the x or y axis by a fixed pixel distance, relative to
 * its current translation. createIn starts the view one distance away and moves it back to its
 * current translation. createOut moves it from its current translation one distance away. Each
 * animator carries a PropertyResetListener that restores the translation read at creation time
 * once the animation ends. START and END take their sign from the scene root's layout direction,
 * and any other unhandled value throws IllegalArgumentException.
 */
package app.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.wirelessalien.android.moviedb.full.R;

/**
 * An {@link AnimatorProvider} which creates sliding animation by changing the translation along
 * x-axis or y-axis.
 */
public final class SlideAnimatorProvider implements AnimatorProvider {

  /**
   * The value is compared by equality against single Gravity constants, so a combined value such
   * as TOP with LEFT matches none of them and throws.
   */
  public final int slideDirection;

  public SlideAnimatorProvider(int slideDirection) {
    this.slideDirection = slideDirection;
  }

  /**
   * Kind 1 makes the listener set translation X to the reset value when the animation ends.
   */
  public static ObjectAnimator createTranslationXAnimator(
          View view, float start, float end, float reset) {
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, start, end));
    animator.addListener(new PropertyResetListener(view, reset, 1));
    return animator;
  }

  /**
   * Same as the X variant, but kind 2 makes the listener reset translation Y.
   */
  public static ObjectAnimator createTranslationYAnimator(
          View view, float start, float end, float reset) {
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, start, end));
    animator.addListener(new PropertyResetListener(view, reset, 2));
    return animator;
  }

  @Override
  public Animator createIn(ViewGroup sceneRoot, View view) {
    Context context = view.getContext();
    // The slide distance is in pixels, and the translations read below are the resting position
    // both animations return to or leave from.
    int distance =
            context.getResources()
                    .getDimensionPixelSize(
                            R.dimen.mtrl_transition_shared_axis_slide_distance);

    float currentTranslationX = view.getTranslationX();
    float currentTranslationY = view.getTranslationY();

    if (slideDirection != Gravity.LEFT) {
      if (slideDirection != Gravity.RIGHT) {
        if (slideDirection != Gravity.TOP) {
          if (slideDirection != Gravity.BOTTOM) {
            if (slideDirection != Gravity.START) {
              if (slideDirection != Gravity.END) {
                throw new IllegalArgumentException("Invalid slide direction: " + slideDirection);
              }
              // For END with distance 100 and translation 0, LTR starts at 100 and RTL starts at
              // -100, and both end at 0.
              return createTranslationXAnimator(view,
                      sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? currentTranslationX - distance
                              : distance + currentTranslationX, currentTranslationX, currentTranslationX);
            }
            // START mirrors END: LTR starts at -100 and RTL starts at 100.
            return createTranslationXAnimator(view,
                    sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? distance + currentTranslationX
                            : currentTranslationX - distance, currentTranslationX, currentTranslationX);
          }
          // BOTTOM starts one distance lower, at larger Y, and moves up into place.
          return createTranslationYAnimator(view, distance + currentTranslationY, currentTranslationY, currentTranslationY);
        }
        // TOP starts one distance higher and moves down.
        return createTranslationYAnimator(view, currentTranslationY - distance, currentTranslationY, currentTranslationY);
      }
      // RIGHT starts one distance to the left and moves right, and LEFT below does the opposite.
      return createTranslationXAnimator(view, currentTranslationX - distance, currentTranslationX, currentTranslationX);
    }
    return createTranslationXAnimator(view, distance + currentTranslationX, currentTranslationX, currentTranslationX);
  }

  @Override
  public Animator createOut(ViewGroup sceneRoot, View view) {
    Context context = view.getContext();
    int distance =
            context.getResources()
                    .getDimensionPixelSize(
                            R.dimen.mtrl_transition_shared_axis_slide_distance);

    float currentTranslationX = view.getTranslationX();
    float currentTranslationY = view.getTranslationY();

    if (slideDirection != Gravity.LEFT) {
      if (slideDirection != Gravity.RIGHT) {
        if (slideDirection != Gravity.TOP) {
          if (slideDirection != Gravity.BOTTOM) {
            if (slideDirection != Gravity.START) {
              if (slideDirection != Gravity.END) {
                throw new IllegalArgumentException("Invalid slide direction: " + slideDirection);
              }
              // Out animations reverse the in ones for the same direction: END in LTR goes from 0
              // to -100, and in RTL to 100.
              return createTranslationXAnimator(view,
                      currentTranslationX, sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? distance + currentTranslationX
                              : currentTranslationX - distance, currentTranslationX);
            }
            return createTranslationXAnimator(view,
                    currentTranslationX, sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? currentTranslationX - distance
                            : distance + currentTranslationX, currentTranslationX);
          }
          // BOTTOM exits upward to Y minus the distance, and TOP below exits downward.
          return createTranslationYAnimator(view, currentTranslationY, currentTranslationY - distance, currentTranslationY);
        }
        return createTranslationYAnimator(view, currentTranslationY, distance + currentTranslationY, currentTranslationY);
      }
      return createTranslationXAnimator(view, currentTranslationX, distance + currentTranslationX, currentTranslationX);
    }
    return createTranslationXAnimator(view, currentTranslationX, currentTranslationX - distance, currentTranslationX);
  }
}
