// Stand-in for PageIndicatorView's SwapAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class SwapAnimation extends ValueAnimation {
    public SwapAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }

    public SwapAnimation with(int coordinateStart, int coordinateEnd) {
        values(false, "coordinate", coordinateStart, coordinateEnd, "coordinateReverse", coordinateEnd, coordinateStart);
        return this;
    }
}
