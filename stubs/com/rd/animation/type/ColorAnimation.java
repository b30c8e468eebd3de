// Stand-in for PageIndicatorView's ColorAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class ColorAnimation extends ValueAnimation {
    public ColorAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public ColorAnimation with(int colorStart, int colorEnd) {
        values(true, "color", colorStart, colorEnd, "colorReverse", colorEnd, colorStart);
        return this;
    }
}
