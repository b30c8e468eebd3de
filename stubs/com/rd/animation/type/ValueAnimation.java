// Part of the PageIndicatorView stand-in (com.romandanylyk:pageindicatorview, not served): the
// animations below run one ValueAnimator over named values and hand themselves to the listener.
package com.rd.animation.type;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.controller.AnimationProvider;

import com.rd.animation.data.Value;

abstract class ValueAnimation extends BaseAnimation<ValueAnimator> implements Value {
    ValueAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimatorSet() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            if (listener != null) {
                listener.onValueChanged(this);
            }
        });
        return valueAnimator;
    }

    /** Replaces the animated values: name, from, to for each int value. */
    void values(boolean colors, Object... nameFromTo) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[nameFromTo.length / 3];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = PropertyValuesHolder.ofInt((String) nameFromTo[3 * i], (int) nameFromTo[3 * i + 1], (int) nameFromTo[3 * i + 2]);
            if (colors && i < 2) {
                holders[i].setEvaluator(new ArgbEvaluator());
            }
        }
        animator.setValues(holders);
    }
}
