/*
 * Builds and drives a "drop" animation in which the width, height and radius of a shared
 * DropAnimationValue animate together, with each update pushed to the listener. prepareAnimations
 * builds a new AnimatorSet only when one of its five sizes has changed. setProgress seeks the
 * children to a fraction of the total duration for manual scrubbing. Call withDuration before
 * prepareAnimations, because the child durations are taken from duration when the set is built.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.controller.AnimationProvider;

import com.rd.animation.data.type.DropAnimationValue;

import com.rd.animation.type.BaseAnimation;

import java.util.ArrayList;

public class DropAnimation extends BaseAnimation<AnimatorSet> {

    /**
     * One instance is changed by every child animator and handed to the listener on each frame, so
     * the listener always sees the same object.
     */
    private DropAnimationValue indicator = new DropAnimationValue();

    /**
     * These keep the last values given to prepareAnimations; hasChanged compares new arguments
     * against them to avoid rebuilding an identical set.
     */
    private int widthFrom;
    private int widthTo;

    private int heightFrom;
    private int heightTo;

    private int radius;

    public DropAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    private ValueAnimator createAnimator(int from, int to, long duration, final AnimationType type) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedValue(animation, type);
            }
        });

        return valueAnimator;
    }

    private boolean hasChanged(int widthFrom, int widthTo, int heightFrom, int heightTo, int radius) {
        if (this.widthFrom != widthFrom) {
            return true;
        }

        if (this.widthTo != widthTo) {
            return true;
        }

        if (this.heightFrom != heightFrom) {
            return true;
        }

        if (this.heightTo != heightTo) {
            return true;
        }

        if (this.radius != radius) {
            return true;
        }

        return false;
    }

    private void applyAnimatedValue(ValueAnimator animation, AnimationType type) {
        // ofInt animators yield Integer values, so the cast holds for every child built by
        // createAnimator.
        int value = (int) animation.getAnimatedValue();
        switch (type) {
            case Width:
                indicator.setWidth(value);
                break;
            case Height:
                indicator.setHeight(value);
                break;
            case Radius:
                indicator.setRadius(value);
                break;
        }

        AnimationProvider.AnimationValueListener listener = this.listener;
        if (listener != null) {
            listener.onValueChanged(indicator);
        }
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    @Override
    public DropAnimation setProgress(float progress) {
        if (animator != null) {
            // For example, a duration of 500 and progress of 0.7 give a playTime of 350.
            long playTime = (long) (progress * duration);

            boolean isOverflowAnimationCalculated = false;
            ArrayList<Animator> children = animator.getChildAnimations();

            for (Animator anim : children) {
                ValueAnimator animator = (ValueAnimator) anim;
                long duration = animator.getDuration();
                // Children met before the first full-length one get the whole playTime; children
                // met after it get playTime minus their own duration. With the numbers above, a
                // 250 ms child met first gets 350, clamped to 250. The 500 ms width child gets 350
                // and sets the flag, and a 250 ms child met after it gets 100.
                long delay = isOverflowAnimationCalculated ? playTime - duration : playTime;

                if (delay < 0) {
                    // A negative delay means that child's turn has not come yet, so it is left
                    // where it is.
                    continue;
                }

                if (delay >= duration) {
                    delay = duration;
                }

                Object[] values = animator.getValues();
                if (values != null && values.length > 0) {
                    animator.setCurrentPlayTime(delay);
                }

                if (!isOverflowAnimationCalculated) {
                    isOverflowAnimationCalculated = duration >= this.duration;
                }
            }
        }

        return this;
    }

    public DropAnimation prepareAnimations(int widthFrom, int widthTo, int heightFrom, int heightTo, int radius) {
        if (hasChanged(widthFrom, widthTo, heightFrom, heightTo, radius)) {
            animator = createAnimatorSet();

            this.widthFrom = widthFrom;
            this.widthTo = widthTo;

            this.heightFrom = heightFrom;
            this.heightTo = heightTo;

            this.radius = radius;
            // The radius shrinks to two thirds in the middle of the animation; for example, 12
            // becomes 8.
            int midRadius = (int) ((double) radius / 1.5);

            // Height and radius each take half the time going out and half coming back, which
            // together fill the same duration as the width.
            long heightDuration = duration / 2;
            long radiusDuration = duration / 2;

            ValueAnimator widthAnimator = createAnimator(widthFrom, widthTo, duration, AnimationType.Width);
            ValueAnimator heightAnimator = createAnimator(heightFrom, heightTo, heightDuration, AnimationType.Height);
            ValueAnimator heightAnimator2 = createAnimator(heightTo, heightFrom, heightDuration, AnimationType.Height);
            ValueAnimator radiusAnimator = createAnimator(radius, midRadius, radiusDuration, AnimationType.Radius);
            ValueAnimator radiusAnimator2 = createAnimator(midRadius, radius, radiusDuration, AnimationType.Radius);

            // heightAnimator, radiusAnimator and widthAnimator start together. heightAnimator2 and
            // radiusAnimator2 start when heightAnimator ends and take height and radius back to
            // their start values.
            this.animator
                    .play(heightAnimator)
                    .with(radiusAnimator)
                    .with(widthAnimator)
                    .before(heightAnimator2)
                    .before(radiusAnimator2);
        }

        return this;
    }

    /**
     * Returns this typed as DropAnimation, so the call can be chained with prepareAnimations.
     */
    public DropAnimation withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }


    private enum AnimationType {
        Width,
        Height,
        Radius
    }
}
