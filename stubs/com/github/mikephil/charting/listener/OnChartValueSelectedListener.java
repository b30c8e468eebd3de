// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): told when a
// tap selects a value and when it clears the selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
