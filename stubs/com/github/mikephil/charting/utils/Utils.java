// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): number
// formatting.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class Utils {

    private Utils() {
    }

    /** The number with the given count of decimals, its thousands grouped when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance()).format(number);
    }
}
