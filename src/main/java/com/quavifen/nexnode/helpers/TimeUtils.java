package com.quavifen.nexnode.helpers;

import java.util.Locale;

/**
 * The older screens' date forms, read and shown by TimeHelper.
 */
public class TimeUtils {

    public static String customDateFormatDateOnly(String iso) {
        return TimeHelper.getAbsoluteDate(TimeHelper.parseIso8601(iso), Locale.getDefault());
    }

    public static String customDateFormatWithTime(String iso) {
        return TimeHelper.getFullDateTime(TimeHelper.parseIso8601(iso), Locale.getDefault());
    }
}
