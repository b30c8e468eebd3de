package app.chart.listener;

import com.github.mikephil.charting.data.Entry;

import highlight.ChartHighlight;

/**
 * Callback for chart selection changes; onNothingSelected fires when the selection is cleared.
 */
public interface ChartSelectionListener {
    void onValueSelected(Entry entry, ChartHighlight h);
    void onNothingSelected();
}
