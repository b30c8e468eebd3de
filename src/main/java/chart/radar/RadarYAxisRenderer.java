/*
 * Draws the value axis of a radar chart. computeAxisValues turns the data range into axis entry
 * values, their count, the label decimal places, and the axis minimum, maximum and range.
 * renderAxisLabels and renderLimitLines then read those values together with the chart's center,
 * scale factor and rotation. They place text along one spoke and draw each enabled limit line as a
 * closed polygon around the center. The constructor passes the superclass no transformer;
 * positions come from the chart instead.
 */
package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class RadarYAxisRenderer extends YAxisRenderer {

    private RadarChart radarChart;

    /**
     * Reused for every limit line and reset before each one, so drawing allocates no new Path.
     */
    private Path linePath = new Path();

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);

        this.radarChart = chart;
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum value in the data object for this axis
     * @param max - the maximum value in the data object for this axis
     */
    @Override
    protected void computeAxisValues(float min, float max) {

        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);

        // With no labels, a zero range or an infinite one, the axis gets empty entry arrays and a
        // count of zero.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // Example: min 0, max 47 and 5 labels give a raw interval of 9.4, which rounds to one
        // significant digit as 9.
        double interval = Utils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (mAxis.isGranularityEnabled())
            interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // With interval 9 the magnitude is 1 and the leading digit is 9, above 5, so the interval
        // becomes 10; an interval of 4 stays 4.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();

        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels spread labelCount values evenly from min; for example, min 0, max 50
            // and 6 labels give a step of 10 and entries 0 to 50.
            float step = (float) range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;

            // Entry arrays only grow; mEntryCount, not the array length, tells readers how many
            // values are valid.
            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
                v += step;
            }
        } else {
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int n = centeringEnabled ? 1 : 0;

            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One entry more than the multiples counted: with min 0, max 47 and interval 10 the
            // loop counts 0 through 40, so n is 5 and six entries 0 to 50 are written, and the top
            // entry reaches past max.
            labelCount = n + 1;
            mAxis.mEntryCount = labelCount;

            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }

            f = first;
            for (int i = 0; i < labelCount; i++) {

                // Prevent from negative zero
                if (f == 0.0)
                    f = 0.0;

                mAxis.mEntries[i] = (float) f;
                f += interval;
            }
        }

        // Set decimals
        if (interval < 1) {
            // For example, an interval of 0.05 gives ceil(1.30) = 2 decimals, and any interval of
            // 1 or more gives 0.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (mAxis.mCenteredEntries.length < labelCount) {
                mAxis.mCenteredEntries = new float[labelCount];
            }

            float offset = (mAxis.mEntries[1] - mAxis.mEntries[0]) / 2f;
            for (int i = 0; i < labelCount; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }

        // The axis bounds become the first and last entries, 0 and 50 in the example above, not
        // the raw min and max.
        mAxis.mAxisMinimum = mAxis.mEntries[0];
        mAxis.mAxisMaximum = mAxis.mEntries[labelCount - 1];
        mAxis.mAxisRange = Math.abs(mAxis.mAxisMaximum - mAxis.mAxisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        float factor = radarChart.getFactor();

        int from = mYAxis.isDrawBottomYLabelEntry() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntry() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;

        for (int j = from; j < to; j++) {

            // Radius is the entry's distance above the axis minimum times the chart's pixel
            // factor; with minimum 0 and factor 3, an entry of 20 sits 60 pixels from the center
            // along the rotation angle.
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;

            Utils.getPosition(center, r, radarChart.getRotationAngle(), pOut);
            canvas.drawText(mYAxis.getFormattedLabel(j), pOut.x + 10, pOut.y, mAxisLabelPaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null) {
            return;
        }

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled()) {
                continue;
            }

            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());

            // The limit radius is measured from the chart's Y minimum, not from mAxisMinimum as
            // the labels are.
            float r = (l.getLimit() - radarChart.getYChartMin()) * factor;

            Path limitPath = linePath;
            limitPath.reset();

            // One vertex per entry of the data set with the most entries, at angle j times the
            // slice angle plus the rotation; close() then joins the last vertex to the first.
            for (int j = 0; j < radarChart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                Utils.getPosition(center, r, j * sliceangle + radarChart.getRotationAngle(), pOut);

                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, mLimitLinePaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
