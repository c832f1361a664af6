/*
 * Builds the appear and disappear animations of an Android Visibility transition from
 * AnimatorProvider objects. onAppear and onDisappear both go through createAnimator. It asks the
 * primary provider, then the secondary, then each extra provider for an in or out animator, and
 * plays all non-null results together. Before returning, it also fills in the transition's
 * duration and interpolator when they have not been set.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;
import com.wirelessalien.android.moviedb.full.R;

import java.util.ArrayList;

import z5.t_2;

/**
 * Base class for {@link Visibility} transitions that animate appearance and disappearance using
 * {@link AnimatorProvider}.
 */
public abstract class AnimatingVisibility extends Visibility {

  /**
   * Extra providers run after the two fixed ones, and adding to this list changes every later
   * createAnimator call on this instance.
   */
  public final ArrayList<AnimatorProvider> extraProviders = new ArrayList<>();
  public final AnimatorProvider primaryProvider;
  // Nullable
  public final AnimatorProvider secondaryProvider;

  public AnimatingVisibility(
          AnimatorProvider primaryProvider,
          FadeAnimatorProvider secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  /**
   * A null provider, or a provider that returns null, contributes nothing, so the list only ever
   * holds real animators.
   */
  public static void addAnimator(
          ArrayList<Animator> animators,
          AnimatorProvider provider,
          ViewGroup sceneRoot,
          View view,
          boolean entering) {
    if (provider == null) {
      return;
    }
    Animator animator = entering ? provider.createIn(sceneRoot, view) : provider.createOut(sceneRoot, view);

    if (animator != null) {
      animators.add(animator);
    }
  }

  public final AnimatorSet createAnimator(
          final ViewGroup sceneRoot, final View view, final boolean entering) {

    AnimatorSet set = new AnimatorSet();
    ArrayList<Animator> animatorList = new ArrayList<>();

    addAnimator(animatorList, primaryProvider, sceneRoot, view, entering);
    addAnimator(animatorList, secondaryProvider, sceneRoot, view, entering);

    for (AnimatorProvider provider : extraProviders) {
      addAnimator(animatorList, provider, sceneRoot, view, entering);
    }

    Context context = sceneRoot.getContext();
    // Reading the flag makes sure TransitionConstants is initialized.
    int flag = TransitionConstants.DEFAULT_FLAG;

    // Transition reports -1 when no duration was set, and a lookup result of -1 also leaves the
    // duration unset.
    if (getDuration() == -1L) {
      // Can be overridden using Transition.setDuration.
      int duration = t_2.n0(R.attr.motionDurationLong1, -1, context);
      if (duration != -1) {
        setDuration(duration);
      }
    }

    // Can be overridden using Transition.setInterpolator.
    FastOutSlowInInterpolator emphasizedEasing = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    // Only a null interpolator is replaced, so an interpolator set by the caller is kept.
    if (getInterpolator() == null) {
      setInterpolator(
              t_2.o0(
                      context, R.attr.motionEasingEmphasizedInterpolator, emphasizedEasing));
    }

    // When no animators were collected, the set is still returned, just empty.
    set.playTogether(animatorList);
    return set;
  }

  @Override
  public final Animator onAppear(
          ViewGroup sceneRoot,
          View view,
          TransitionValues startValues,
          TransitionValues endValues) {
    return createAnimator(sceneRoot, view, true);
  }

  @Override
  public final Animator onDisappear(
          ViewGroup sceneRoot,
          View view,
          TransitionValues startValues,
          TransitionValues endValues) {
    return createAnimator(sceneRoot, view, false);
  }
}
