/*
 * Reads this app's own version name and version code from the package manager, falling back to an
 * empty string or 0 when the package lookup fails.
 */
package com.sydero.goldteam.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppUtil {

    /**
     * @return 版本名，如 "1.0.4"
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details, since only the version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @return 版本号，如 104
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
