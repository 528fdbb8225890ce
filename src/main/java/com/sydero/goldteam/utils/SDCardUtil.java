/*
 * Reports whether external storage is currently mounted by comparing the storage state with
 * MEDIA_MOUNTED.
 */
package com.sydero.goldteam.utils;

import android.os.Environment;

/**
 * SD卡工具
 */
public class SDCardUtil {

    /**
     * @return 外部存储是否已挂载
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
