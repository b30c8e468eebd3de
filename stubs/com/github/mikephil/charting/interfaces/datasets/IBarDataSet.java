// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a set of bars
// as BarData and BarChart read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();

    String getLabel();
}
