/*
 * Shows toasts of short or long duration; showShortRelase behaves exactly like showShort.
 */
package com.sydero.goldteam.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        // A toast must be made on a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 短吐司，同showShort
     */
    public static void showShortRelase(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
