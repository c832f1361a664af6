package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * An interface for providing an {@link Animator} for in-and-out animations of a {@link View}.
 */
public interface AnimatorProvider {

  // Nullable
  Animator createIn(ViewGroup sceneRoot, View view);

  // Nullable
  Animator createOut(ViewGroup sceneRoot, View view);
}
