// Stand-in for PageIndicatorView's SlideAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class SlideAnimation extends ValueAnimation {
    public SlideAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public SlideAnimation with(int coordinateStart, int coordinateEnd) {
        values(false, "coordinate", coordinateStart, coordinateEnd);
        return this;
    }
}
