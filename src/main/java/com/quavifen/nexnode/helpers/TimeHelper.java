package com.quavifen.nexnode.helpers;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates from the API: ISO 8601 times without a zone are UTC. A value that cannot be read gives
 * null, and the formatters show "-" for null.
 */
public class TimeHelper {

    public static Date parseIso8601(String iso) {
        if (iso == null) return null;
        String s = iso.trim();
        // Drop fractional seconds; a trailing Z or offset names the zone, otherwise it is UTC.
        s = s.replaceFirst("\\.\\d+", "");
        if (s.endsWith("Z")) s = s.substring(0, s.length() - 1) + "+0000";
        s = s.replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        String pattern = s.matches(".*[+-]\\d{4}$") ? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getAbsoluteDate(Date date, Locale locale) {
        if (date == null) return "-";
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }

    public static String getFullDateTime(Date date, Locale locale) {
        if (date == null) return "-";
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(date);
    }

    /**
     * The short form for list rows, relative to now ("3 hours ago").
     */
    public static String formatTime(Date date) {
        if (date == null) return "-";
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * A yyyy-MM-dd date, shown as a localised date.
     */
    public static String formatDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            DateFormat out = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(format.parse(yyyyMMdd));
        } catch (ParseException | NullPointerException e) {
            return "-";
        }
    }
}
