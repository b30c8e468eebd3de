/*
 * Adds a view count into one of seven daily buckets covering the past week. It is reached through
 * the singleton INSTANCE.
 */
package com.quatatra.app.ui_kotlin.utils;

import com.quatatra.app.misc.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateUtilsKT {
    public static final DateUtilsKT INSTANCE = new DateUtilsKT();

    /**
     * Changes the given array in place and returns the same array, so the array needs at least
     * seven entries. passedDate is matched against currentDate shifted back six days down to one
     * day. Index 0 is six days back, index 5 is yesterday, and any date that passes the age check
     * but matches no shift lands in index 6. Example: currentDate on the 10th and passedDate on
     * the 7th match the shift of -3, so viewCounter is added to index 3. Dates that fail the age
     * check leave the array unchanged.
     */
    public final Integer[] getViewContactCount(Date passedDate, Date currentDate, int viewCounter, Integer[] viewContactCount) {
        Intrinsics.checkNotNullParameter(passedDate, "passedDate");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(viewContactCount, "viewContactCount");
        if (DateUtils.getDaysDifference(passedDate, new Date()) < 7L) {
            // Days are compared as the strings DateUtils.getMMM_DD produces, not as Date values.
            String passedDateMothDate = DateUtils.getMMM_DD(passedDate, 0);
            if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -6))) {
                viewContactCount[0] = viewContactCount[0] + viewCounter;
            } else if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -5))) {
                viewContactCount[1] = viewContactCount[1] + viewCounter;
            } else if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -4))) {
                viewContactCount[2] = viewContactCount[2] + viewCounter;
            } else if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -3))) {
                viewContactCount[3] = viewContactCount[3] + viewCounter;
            } else if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -2))) {
                viewContactCount[4] = viewContactCount[4] + viewCounter;
            } else if (Intrinsics.areEqual(passedDateMothDate, DateUtils.getMMM_DD(currentDate, -1))) {
                viewContactCount[5] = viewContactCount[5] + viewCounter;
            } else {
                viewContactCount[6] = viewContactCount[6] + viewCounter;
            }
        }
        return viewContactCount;
    }

    private DateUtilsKT() {
    }
}
