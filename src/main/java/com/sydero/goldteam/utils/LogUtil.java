/*
 * Logs at error level under a fixed app tag or under a tag the caller supplies.
 */
package com.sydero.goldteam.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "GoldTeam";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
