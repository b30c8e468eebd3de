// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, not served): keeps
// the BarData it is given and draws it plainly: bars (grouped as placed by groupBars), their
// values, x labels from the axis formatter, grid lines and borders as set. A tap on a bar selects
// it (the listener is told, the marker is drawn over it); a tap elsewhere clears the selection.
// No zoom, no animation, no legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the BarData it is given inside a content box that computeRange works out again on every
 * draw and every tap, mapping values to pixels through px and py. An ACTION_UP inside a bar's
 * column selects that entry, fills the marker and tells the listener; a second tap on the same
 * bar, or a tap off every bar, clears the selection. Unlike MPAndroidChart, this stub ignores
 * setPinchZoom and has no drag, zoom, animation or legend. It never draws the description or the
 * right axis, and it places x labels at getLabelCount steps of the granularity from the axis
 * minimum.
 */
public class BarChart extends View {

    private BarData mData;
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private BarEntry mHighlightedEntry;
    private boolean mDrawBorders = false;
    private boolean mDrawBarShadow = false;
    private boolean mDrawGridBackground = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;
    private int mMaxVisibleCount = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(Color.DKGRAY);
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getData() {
        return mData;
    }

    public BarData getBarData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        notifyDataSetChanged();
    }

    /** Drops the data and the selection. */
    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** This stand-in does not zoom; the setting has nothing to change. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    private void computeRange() {
        float barHalf = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXMin = Float.isNaN(mXAxis.getAxisMinimum()) ? mData.getXMin() - barHalf : mXAxis.getAxisMinimum();
        mXMax = Float.isNaN(mXAxis.getAxisMaximum()) ? mData.getXMax() + barHalf : mXAxis.getAxisMaximum();
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }
        mYMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? 0f : mAxisLeft.getAxisMinimum();
        mYMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() * 1.1f : mAxisLeft.getAxisMaximum();
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        float textHeight = mTextPaint.getTextSize();
        float bottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? labelBandHeight() : textHeight;
        float left = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? textHeight * 3 : textHeight;
        mContent.set(getPaddingLeft() + left, getPaddingTop() + textHeight * 1.5f,
                getWidth() - getPaddingRight() - textHeight, getHeight() - getPaddingBottom() - bottom);
    }

    private float labelBandHeight() {
        float longest = 0f;
        for (int i = 0; i < mXAxis.getLabelCount(); i++) {
            longest = Math.max(longest, mTextPaint.measureText(xLabel(i)));
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float textHeight = mTextPaint.getTextSize();
        return (float) (Math.abs(Math.sin(angle)) * longest + Math.abs(Math.cos(angle)) * textHeight) + textHeight;
    }

    private String xLabel(int i) {
        float value = (Float.isNaN(mXAxis.getAxisMinimum()) ? 0f : mXAxis.getAxisMinimum()) + i * mXAxis.getGranularity();
        String label = mXAxis.getValueFormatter().getFormattedValue(value);
        return label == null ? "" : label;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private RectF barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float y = Math.max(mYMin, Math.min(mYMax, e.getY()));
        return new RectF(px(e.getX() - half), py(Math.max(y, 0f)), px(e.getX() + half), py(Math.min(Math.max(mYMin, 0f), mYMax)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        computeRange();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas);

        int entryCount = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            entryCount += mData.getDataSetByIndex(s).getEntryCount();
        }
        ValueFormatter valueFormatter = mData.getValueFormatter() != null ? mData.getValueFormatter() : new ValueFormatter() { };
        canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.right, getHeight());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(e);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar.left, mContent.top, bar.right, mContent.bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(bar, mPaint);
                if (entryCount < mMaxVisibleCount) {
                    float textY = mDrawValueAboveBar ? bar.top - mTextPaint.getTextSize() / 3f
                            : bar.top + mTextPaint.getTextSize();
                    canvas.drawText(valueFormatter.getFormattedValue(e.getY()), bar.centerX(), textY, mTextPaint);
                }
            }
        }
        canvas.restore();
        drawXLabels(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        if (mHighlightedEntry != null) {
            RectF bar = barRect(mHighlightedEntry);
            if (mMarker != null) {
                mMarker.draw(canvas, bar.centerX(), bar.top);
            }
        }
    }

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(Color.LTGRAY);
        float center = mXAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < mXAxis.getLabelCount(); i++) {
                float x = px(xStart() + (i + center) * mXAxis.getGranularity());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            int count = mAxisLeft.getLabelCount();
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = mYMin + (mYMax - mYMin) * i / (count - 1);
                float y = py(value);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value),
                            mContent.left - 4, y + mTextPaint.getTextSize() / 3f, mTextPaint);
                }
            }
        }
    }

    private float xStart() {
        return Float.isNaN(mXAxis.getAxisMinimum()) ? mXMin : mXAxis.getAxisMinimum();
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        if (mXAxis.getTypeface() != null) {
            mTextPaint.setTypeface(mXAxis.getTypeface());
        }
        float center = mXAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        float angle = mXAxis.getLabelRotationAngle();
        mTextPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (int i = 0; i < mXAxis.getLabelCount(); i++) {
            float x = px(xStart() + (i + center) * mXAxis.getGranularity());
            float y = mContent.bottom + mTextPaint.getTextSize() * 1.2f;
            canvas.save();
            canvas.rotate(angle, x, y);
            canvas.drawText(xLabel(i), x, y, mTextPaint);
            canvas.restore();
        }
        mTextPaint.setTypeface(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        computeRange();
        BarEntry touched = null;
        int touchedSet = -1;
        for (int s = 0; s < mData.getDataSetCount() && touched == null; s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RectF bar = barRect(set.getEntryForIndex(i));
                if (event.getX() >= bar.left && event.getX() <= bar.right
                        && event.getY() >= mContent.top && event.getY() <= mContent.bottom) {
                    touched = set.getEntryForIndex(i);
                    touchedSet = s;
                    break;
                }
            }
        }
        if (touched == null || touched == mHighlightedEntry) {
            mHighlight = null;
            mHighlightedEntry = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(touched.getX(), touched.getY(), touchedSet);
            mHighlightedEntry = touched;
            if (mMarker != null) {
                mMarker.refreshContent(touched, mHighlight);
            }
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(touched, mHighlight);
            }
        }
        invalidate();
        return true;
    }
}
