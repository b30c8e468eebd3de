// Stand-in for PageIndicatorView's DropAnimationValue (com.romandanylyk:pageindicatorview, not
// served): the drop animation's current width, height and radius.
package com.rd.animation.data.type;

import com.rd.animation.data.Value;

public class DropAnimationValue implements Value {
    private int width;
    private int height;
    private int radius;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
