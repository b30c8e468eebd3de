// Stand-in for PageIndicatorView's FillAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class FillAnimation extends ValueAnimation {
    public FillAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public FillAnimation with(int colorStart, int colorEnd, int radius, int stroke) {
        values(true, "color", colorStart, colorEnd, "colorReverse", colorEnd, colorStart,
                "radius", radius, stroke, "radiusReverse", stroke, radius, "stroke", 0, stroke);
        return this;
    }
}
