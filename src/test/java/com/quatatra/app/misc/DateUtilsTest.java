package com.quatatra.app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.quatatra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/** The day rule that the bump insight counts rest on: only counts of the last 7 days are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    @Test
    public void countsWholeDaysSinceAnInsightDate() {
        Date day = DateUtils.getStringToDate("2020-03-01");
        assertEquals(6, DateUtils.getDaysDifference(day, DateUtils.getStringToFullDate("2020-03-07T23:59:59.000Z")));
        assertEquals(7, DateUtils.getDaysDifference(day, DateUtils.getStringToFullDate("2020-03-08T00:00:00.000Z")));
        // a date after now counts as today, never as negative days
        assertEquals(0, DateUtils.getDaysDifference(DateUtils.getStringToDate("2020-03-09"), day));
    }

    @Test
    public void unparsableDatesGiveNull() {
        assertNull(DateUtils.getStringToDate("not a date"));
        assertNull(DateUtils.getStringToFullDate("2020-03-01"));
    }

    @Test
    public void manifestLabelComesFromTheAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }
}
