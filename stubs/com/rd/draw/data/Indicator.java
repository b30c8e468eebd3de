// Stand-in for PageIndicatorView's Indicator (com.romandanylyk:pageindicatorview, not served): the
// indicator's settings and positions that its animations read.
package com.rd.draw.data;

import com.rd.animation.type.AnimationType;

/**
 * Having no setters, this stub's getters always return their field defaults (zero, false,
 * HORIZONTAL, NONE), unlike the library's Indicator, whose setters let the view change these
 * settings.
 */
public class Indicator {
    private int radius;
    private int padding;
    private int paddingLeft;
    private int paddingTop;
    private int stroke;
    private float scaleFactor;
    private int unselectedColor;
    private int selectedColor;
    private boolean interactiveAnimation;
    private long animationDuration;
    private int selectedPosition;
    private int selectingPosition;
    private int lastSelectedPosition;
    private Orientation orientation = Orientation.HORIZONTAL;
    private AnimationType animationType = AnimationType.NONE;

    public int getRadius() {
        return radius;
    }

    public int getPadding() {
        return padding;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getStroke() {
        return stroke;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }
}
