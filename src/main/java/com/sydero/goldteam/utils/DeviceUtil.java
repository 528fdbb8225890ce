/*
 * Detects vendor builds: OPPO by comparing the manufacturer string without regard to case, and
 * EMUI by whether a system property is set, which is read through reflection.
 */
package com.sydero.goldteam.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 手机厂商判断（OPPO、华为EMUI需全屏处理状态栏）
 */
public class DeviceUtil {

    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * EMUI系统会设置 ro.build.version.emui 属性
     */
    public static boolean isEmui() {
        // A null from a failed reflective read counts as empty, so any failure reports not-EMUI.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    // android.os.SystemProperties is not public API, so it is reached by reflection.
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Every reflective failure maps to null.
            return null;
        }
    }
}
