/*
 * Receives chart selection events: the picked entry with its highlight, or notice that the
 * selection was cleared.
 */
package app.chart.listener;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;

public interface ChartSelectionListener {
    void onValueSelected(Entry entry, Highlight h);
    void onNothingSelected();
}
