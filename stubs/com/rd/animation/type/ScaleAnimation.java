// Stand-in for PageIndicatorView's ScaleAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class ScaleAnimation extends ValueAnimation {
    public ScaleAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public ScaleAnimation with(int colorStart, int colorEnd, int radius, float scaleFactor) {
        int scaled = (int) (radius * scaleFactor);
        values(true, "color", colorStart, colorEnd, "colorReverse", colorEnd, colorStart,
                "radius", scaled, radius, "radiusReverse", radius, scaled);
        return this;
    }
}
