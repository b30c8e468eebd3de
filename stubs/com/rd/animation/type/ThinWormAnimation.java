// Stand-in for PageIndicatorView's ThinWormAnimation (com.romandanylyk:pageindicatorview, not served).
package com.rd.animation.type;

import com.rd.animation.controller.AnimationProvider;

public class ThinWormAnimation extends WormAnimation {
    public ThinWormAnimation(AnimationProvider.AnimationValueListener listener) {
        super(listener);
    }
}
