/*
 * Static helpers that convert between date strings, Date objects and epoch values with
 * SimpleDateFormat, plus shared pattern constants. The parsing helpers print the stack trace of a
 * parse failure and fall back: a null Date, an empty string or 0. Time zones differ by method: the
 * long-based formatter, getDateLongFromString and the server-string parsers use UTC, while
 * getDateString(Date, …) and getDateFromString(String, String) use the device's default zone.
 */
package com.elroro.tra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Standard date format to show date in front end
     */
    public static String EVENT_VIEW = "MMMM yyyy";
    public static String DAY_FORMAT = "EEE";
    public static String DAY_FORMAT_VIEW = "EEEE";
    public static String REVIEW_DATE_FORMAT = "dd/MM/yyy";
    public static String DD_MM_YY_HH_MM = "dd/MM/yyy hh:mm";
    public static String DD_MM_YY_HH_MM_A = "dd/MM/yyy hh:mm a";
    /**
     * 'Z' is a quoted literal, so the zone is not read from the text; parsers of this pattern set
     * UTC themselves.
     */
    public static String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static String REVIEW_VIEW = "dd MMMM yyyy";
    public static String OFFER_VIEW = "dd MMMM yyyy";
    public static String DAY_TIME_VIEW = "hh:mm";
    public static String DAY_TIME = "hh:mm:ss";

    public static String MM_DD_YYYY = "MMM dd, yyyy";

    /**
     * Arabic or English month and day names are chosen by isArabic. A null date gives an empty
     * string, never null.
     */
    public static String getDateString(Date date, String pattern, boolean isArabic) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, isArabic ?
                new Locale("ar", "UAE") : new Locale("en", "UK"));
        String strDate = "";

        if (date != null) {
            strDate = sdf.format(date);
        }

        return strDate;
    }

    /**
     * Parses a server timestamp as UTC but formats it in the default zone, so the day shown can
     * differ from the UTC day. Unparsable or null input is caught and yields an empty string.
     */
    public static String getMonthDayYear(String strDate, boolean isArabic) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = dateFormat.parse(strDate);
        } catch (Exception p) {
            p.printStackTrace();
        }
        return getDateString(date, MM_DD_YYYY, isArabic);
    }

    /**
     * Unlike its neighbours this is an instance method. Parsing uses fromPattern in UTC, and
     * output goes through getDateString with the default zone.
     */
    public String getDateFromString(String strDate, String fromPattern, String toPattern, boolean isArabic) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(fromPattern);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = dateFormat.parse(strDate);
        } catch (Exception p) {
            p.printStackTrace();
        }
        return getDateString(date, toPattern, isArabic);

    }

    public static String getDateString(Long time, boolean isInSeconds, String format) {
        if (time == null) {
            return null;
        }
        // Seconds are scaled to milliseconds: 90 becomes 90000 ms, which DAY_TIME in UTC prints as
        // 12:01:30 because hh is the 12-hour clock.
        Date date = new Date(isInSeconds ? time * 1000 : time);
        SimpleDateFormat dF = new SimpleDateFormat(format, Locale.getDefault());
        dF.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dF.format(date);
    }

    /**
     * Only ParseException is caught, so a null dateString throws NullPointerException here.
     */
    public static Date getDateFromString(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date convertedDate = null;
        try {
            convertedDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }


    public static long getDateLongFromString(String dateString, String format, boolean isInSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date convertedDate = null;
        long date = 0;
        try {
            convertedDate = sdf.parse(dateString);
            // Integer division truncates: 1500 ms gives 1.
            date = isInSeconds ? convertedDate.getTime() / (long) 1000 : convertedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 means failure, but it is also the value of the epoch itself.
        return date;
    }

    public static String getYearMonth(int addYear) {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added: January prints as 1.
        return (cal.get(Calendar.MONTH) + 1) + "/" + (cal.get(Calendar.YEAR) + addYear);
    }

    public static long getCurrentTime(boolean t) {
        Calendar cal = Calendar.getInstance();
        // Milliseconds are truncated to whole seconds since the epoch.
        return cal.getTime().getTime() / 1000;
    }
}
