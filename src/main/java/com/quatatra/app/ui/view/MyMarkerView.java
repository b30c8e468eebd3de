/*
 * Chart marker that shows the highlighted entry's value as text and positions itself centred just
 * above the point. Candle entries show their high value; all other entries show their y value.
 */
package com.quatatra.app.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.quatatra.app.R;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView
{

    private final TextView tvContent;
    public MyMarkerView(Context context, int layoutResource)
    {
        super(context, layoutResource);

        // this markerview only displays a textview
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {

        if (e instanceof CandleEntry)
        {

            CandleEntry ce = (CandleEntry) e;

            // Zero decimal digits with grouping separators on, so 12345.6 is shown rounded with
            // thousands separators.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        }
        else
        {

            tvContent.setText(Utils.formatNumber(e.getY(), 0, true));
        }

        // Called after the text is set, so the base class sizes the marker with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset()
    {
        // Integer halving of the width; a 100 by 40 marker gives (-50, -40), which puts its bottom
        // centre on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
