// Stand-in for PageIndicatorView's WormAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class WormAnimation extends ValueAnimation {
    public WormAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public WormAnimation with(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        int from = isRightSide ? coordinateStart - radius : coordinateStart + radius;
        int to = isRightSide ? coordinateEnd + radius : coordinateEnd - radius;
        // Both edges move together here; the library's worm stretches, then contracts.
        values(false, "rectStart", from, to, "rectEnd", from, to);
        return this;
    }
}
