// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the x axis,
// whose labels may be drawn turned by an angle.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    protected float mLabelRotationAngle = 0f;

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }
}
