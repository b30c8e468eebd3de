/*
 * Static date helpers that work in Conts.TIME_ZONE: they parse backend date strings, count whole
 * days between instants, shift and format a day, and read the weekday. Each call builds its own
 * formatter or Calendar, so no state is shared between calls. The parsers return null on malformed
 * text.
 */
package com.quatatra.app.misc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static long getDaysDifference(Date endDate, Date currentDate) {
        // Gives 0 when endDate is later than currentDate.
        if (endDate.getTime() > currentDate.getTime()) {
            return 0;
        }
        long dif = currentDate.getTime() - endDate.getTime();
        // milliseconds in one day
        return (dif / 86400000L);
    }

    /**
     * The day is shifted in UTC before formatting, and fmt formats in that same zone.
     */
    public static String getMMM_DD(Date date, int increase) {
        // Locale.US keeps month abbreviations in English whatever the device locale.
        SimpleDateFormat fmt = new SimpleDateFormat("MMM dd", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(Conts.TIME_ZONE));
        cal.setTimeInMillis(date.getTime());
        // A negative increase moves back, and month ends roll over, so the last day plus 1 is the
        // next month's first day.
        cal.add(Calendar.DATE, increase);

        return fmt.format(new Date(cal.getTimeInMillis()));
    }

    public static Date getStringToDate(String createdAt) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        inputFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Date pasTime;
        try {
            // DateFormat.parse(String) may stop before the end of the text, so a full timestamp
            // gives midnight UTC of its day.
            pasTime = inputFormat.parse(createdAt);
        } catch (ParseException e) {
            return null;
        }
        return pasTime;
    }


    public static Date getStringToFullDate(String createdAt) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
        inputFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
        Date pasTime;
        try {
            pasTime = inputFormat.parse(createdAt);
        } catch (ParseException e) {
            return null;
        }
        return pasTime;
    }

    /**
     * gets the week day for a given time epoch given in milli seconds
     *
     * @return Calendar.WeekDay weekday starting from sunday
     */
    public static int getWeekDay(long milliTime) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(Conts.TIME_ZONE));
        c.setTimeInMillis(milliTime);
        // Returns 1 for Sunday through 7 for Saturday, judged in UTC.
        return c.get(Calendar.DAY_OF_WEEK);
    }

}
