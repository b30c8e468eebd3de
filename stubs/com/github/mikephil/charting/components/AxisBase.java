// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): what an axis
// keeps (range, step, label count, formatter, grid lines, labels) for BarChart to draw it by.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mAxisValueFormatter;
    protected float mGranularity = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected int mLabelCount = 6;
    protected Float mCustomAxisMin = null;
    protected Float mCustomAxisMax = null;

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter() { };
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /** The set minimum, or NaN when the chart takes it from the data. */
    public float getAxisMinimum() {
        return mCustomAxisMin == null ? Float.NaN : mCustomAxisMin;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = min;
    }

    /** The set maximum, or NaN when the chart takes it from the data. */
    public float getAxisMaximum() {
        return mCustomAxisMax == null ? Float.NaN : mCustomAxisMax;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = max;
    }
}
