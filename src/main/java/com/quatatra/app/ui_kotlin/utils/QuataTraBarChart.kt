/*
 * Fills an MPAndroidChart bar chart with a seven-day view of one ad. For each day from six days
 * ago through today, it draws a views bar and a contacts bar side by side, and it tags day labels
 * with that day's bump count. bindBarChart first resets and styles the chart. It then turns the
 * model's views, contacts and bumpedAt lists into three seven-slot count arrays through
 * DateUtilsKT, builds the bar entries and data sets, sets the x labels, groups the bars and
 * redraws. Slot i of every array lines up with label xValues[i], so arrays and labels must keep
 * the same order and a length of seven.
 */
package com.quatatra.app.ui_kotlin.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.ui.view.MyMarkerView
import java.util.ArrayList
import java.util.Date

object QuataTraBarChart {

    /**
     * Can be called again on the same chart; clear() at the start drops whatever the chart showed
     * before, and invalidate() at the end makes the new data visible.
     */
    fun bindBarChart(passedAdModel: AdModel,barChart: BarChart, context: Context) {
        barChart.description.isEnabled = false

        barChart.clear()
        barChart.setDrawBorders(true)
        barChart.setDrawBarShadow(true)

        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)

        barChart.setDrawGridBackground(false)
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        val mv = MyMarkerView(context, R.layout.item_marker_view)
        // set the marker to the chart

        mv.chartView = barChart
        barChart.marker = mv

       val xAxis = barChart.xAxis
        xAxis.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(true)
        // This formatter is replaced by the index-based label formatter further down, so it never
        // decides the final labels.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return value.toString()
            }
        }

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setMaxVisibleValueCount(50)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        val xAxis1: XAxis = barChart.getXAxis()
        xAxis1.granularity = 1f
        xAxis1.setDrawGridLines(true)
        val leftAxis: YAxis = barChart.getAxisLeft()
        leftAxis.granularity = 1f
        leftAxis.setDrawLabels(false)
        // The y range starts at 0 to 30 and is raised below when a day's count exceeds it; labels
        // are hidden, so values show only as bar labels and the marker.
        leftAxis.axisMaximum = 30f
        leftAxis.axisMinimum = 0f
        val rightAxis: YAxis = barChart.getAxisRight()
        rightAxis.isEnabled = false

        val today = Date()

        // Labels run oldest first: index 0 is six days before today and index 6 is today, matching
        // the slot indices of the count arrays below.
        val xValues = arrayOf(DateUtils.getMMM_DD(today, -6),
            DateUtils.getMMM_DD(today, -5),
            DateUtils.getMMM_DD(today, -4),
            DateUtils.getMMM_DD(today, -3),
            DateUtils.getMMM_DD(today, -2),
            DateUtils.getMMM_DD(today, -1),
            DateUtils.getMMM_DD(today, 0)
        )

        val viewList = ArrayList<BarEntry>()
        val contactList = ArrayList<BarEntry>()

        // for view count
        var weekCount: Array<Int> = arrayOf(0, 0, 0, 0, 0, 0, 0)
        // for contact count
        var weekCount02: Array<Int> = arrayOf(0, 0, 0, 0, 0, 0, 0)



        /*****************Views count *****************/
        if(passedAdModel.views != null && passedAdModel.views!!.size > 0) {
            // Entries whose date string cannot be parsed are skipped; each parsed one hands the
            // current array to getViewContactCount and keeps the array it returns, so counts build
            // up across entries.
            for (viewCount in passedAdModel.views!!) {
                val dateMMMDD = DateUtils.getStringToDate(viewCount.date)
                if(dateMMMDD != null) {
                    weekCount = DateUtilsKT.INSTANCE.getViewContactCount(dateMMMDD, today, viewCount.count, weekCount)
                }
            }
        }
        /*****************Contacts count *****************/
        if(passedAdModel.contacts != null && passedAdModel.contacts!!.size > 0) {
            for (contactCount in passedAdModel.contacts!!) {
                val dateMMMDD = DateUtils.getStringToDate(contactCount.date)
                if(dateMMMDD != null) {
                    weekCount02 = DateUtilsKT.INSTANCE.getViewContactCount(dateMMMDD, today, contactCount.count, weekCount02)
                }
            }
        }


        // Entry x values 0 to 6 are the slot indices; groupBars later moves them to their final
        // positions.
        for (i in 0..6) {
            val barEntry = BarEntry(i.toFloat(), weekCount[i].toFloat())
            viewList.add(barEntry)
        }
        for (i in 0..6) {
            val barEntry = BarEntry(i.toFloat(), weekCount02[i].toFloat())
            contactList.add(barEntry)
        }
        // Raises the y maximum to the largest single-day count of either series, never below 30:
        // counts peaking at 42 give 42, and counts all under 30 keep 30.
        leftAxis.axisMaximum = (weekCount + weekCount02).fold(30f) { acc, c -> maxOf(acc, c.toFloat()) }

        // The else branch adds views first and contacts second, and this branch casts by index on
        // that same order.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {

            val viewSet = barChart.data.getDataSetByIndex(0) as BarDataSet
            val contactSet = barChart.data.getDataSetByIndex(1) as BarDataSet
            viewSet.values = viewList
            contactSet.values = contactList

            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()

        } else {

            val viewSet: BarDataSet
            val contactSet: BarDataSet
            // create a dataset and give it a label
            viewSet = BarDataSet(viewList, "Views")
            viewSet.color = Color.parseColor("#FB8C00")

            contactSet = BarDataSet(contactList, "Contacts")
            contactSet.color = Color.parseColor("#3EA202")

            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(viewSet)
            dataSets.add(contactSet)

            // create a data object with the data sets
            val data = BarData(dataSets)
            barChart.data = data

        }
        // Centered labels sit in the middle of each group rather than at the group's left edge,
        // which is where groupBars starts it.
        barChart.xAxis.setCenterAxisLabels(true)

        /***** Get Bump counts for bar chart *****/
        var bumpCounts: Array<Int> = arrayOf(0, 0, 0, 0, 0, 0, 0)

        // Each bump timestamp counts as 1 for its day; it is parsed with the full-date parser, not
        // the one used for views and contacts.
        if(passedAdModel.bumpedAt != null && passedAdModel.bumpedAt!!.size > 0)  {
            for (bumpVal in passedAdModel.bumpedAt!!) {
                val dateUTC = DateUtils.getStringToFullDate(bumpVal)
                if(dateUTC != null) {
                    bumpCounts = DateUtilsKT.INSTANCE.getViewContactCount(dateUTC, today, 1, bumpCounts)
                }
            }
            for (i in bumpCounts.indices) {
                if (bumpCounts[i] > 0) // remove 0
                    // Only days with bumps get a suffix: 2 bumps add " (2 Bumps)" to the label and
                    // 1 bump adds " (1 Bump)".
                    xValues[i] = xValues[i]  +" (" + bumpCounts[i] + (if(bumpCounts[i] > 1) " Bumps)" else " Bump)")
            }
        }

        // The index formatter maps x position i to xValues[i], which is why the array keeps seven
        // entries in slot order.
        barChart.xAxis.valueFormatter =  IndexAxisValueFormatter(xValues)
        barChart.xAxis.labelRotationAngle = 290f
        barChart.xAxis.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        barChart.xAxis.setDrawGridLines(true)

        // Two bars plus their spacing and the group space add up to exactly 1, so with groups
        // starting at x 0, group i spans i to i+1 and the seven groups fill 0 to 7.
        val groupSpace = 0.36f
        val barSpace = 0.02f
        val barWidth = 0.3f
        // (0.3 + 0.02) * 2 + 0.36 = 1.00 -> interval per "group"

        barChart.barData.barWidth = barWidth
        barChart.barData.setValueFormatter(MyValueFormatter())
        barChart.xAxis.axisMinimum = 0f

        barChart.xAxis.labelCount = 7
        // Must run after the data is attached and barWidth is set, since it repositions the
        // entries of both data sets using that width and these spaces.
        barChart.groupBars(0f, groupSpace, barSpace)
        barChart.setFitBars(true) // fit the whole bars into the x-axis range
        barChart.invalidate()
    }

}
