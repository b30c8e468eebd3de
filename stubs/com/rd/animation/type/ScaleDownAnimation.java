// Stand-in for PageIndicatorView's ScaleDownAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class ScaleDownAnimation extends ScaleAnimation {
    public ScaleDownAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    @Override
    public ScaleAnimation with(int colorStart, int colorEnd, int radius, float scaleFactor) {
        return super.with(colorEnd, colorStart, radius, scaleFactor);
    }
}
