/*
 * Formats a date as year-month-day followed by 24-hour hours and minutes.
 */
package com.sydero.goldteam.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    /**
     * @return 如 "2018-05-20 14:30"
     */
    public static String getTime(Date date) {
        // A fresh SimpleDateFormat on each call means no formatter instance is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
