/*
 * Chart value formatter that prints floats with digit grouping and no fraction digits. For
 * example, 1234567.8 becomes 1,234,568 in a locale that groups with commas.
 */
package com.quatatra.app.ui_kotlin.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class MyValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,###");

    @Override
    public String getFormattedValue(float v) {
        DecimalFormat decimalFormat = this.format;
        return decimalFormat.format(Float.valueOf(v));
    }
}
