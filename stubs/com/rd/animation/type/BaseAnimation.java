// Stand-in for PageIndicatorView's BaseAnimation (com.romandanylyk:pageindicatorview, not served):
// an indicator animation over one Animator that reports its values to the listener.
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.rd.animation.controller.AnimationProvider;

public abstract class BaseAnimation<T extends Animator> {
    protected long duration = 350;
    protected AnimationProvider.AnimationValueListener listener;
    protected T animator;

    public BaseAnimation(AnimationProvider.AnimationValueListener listener) {
        this.listener = listener;
        this.animator = createAnimatorSet();
    }

    public abstract T createAnimatorSet();

    public BaseAnimation setDuration(long duration) {
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    /** Seeks to the given fraction (0..1) of the duration instead of playing. */
    public BaseAnimation setProgress(float progress) {
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setCurrentPlayTime((long) (progress * duration));
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
