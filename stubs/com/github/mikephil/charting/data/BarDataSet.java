// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a labelled,
// coloured set of bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private List<BarEntry> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
    }

    public List<BarEntry> getValues() {
        return mEntries;
    }

    /**
     * The stub only swaps the list, while MPAndroidChart's setValues also calls
     * notifyDataSetChanged, which recomputes the set's minimum and maximum.
     */
    public void setValues(List<BarEntry> values) {
        mEntries = values == null ? new ArrayList<>() : values;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }
}
