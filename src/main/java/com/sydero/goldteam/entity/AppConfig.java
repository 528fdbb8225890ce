/*
 * Gives one shared settings store backed by a private SharedPreferences file, with typed get and
 * put calls, and works out the app's file root once per instance. getInstance builds the instance
 * from the running JPZDApplication, so it needs that application's onCreate to have run first.
 */
package com.sydero.goldteam.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydero.goldteam.application.JPZDApplication;
import com.sydero.goldteam.utils.SDCardUtil;

import java.io.File;

/**
 * 应用配置：登录信息、当前活动/战队等保存在应用自己的SharedPreferences中（与"JPZD_info"分开）
 */
public class AppConfig {

    private static final String PREFS_NAME = "app_config";

    private static AppConfig mInstance;

    private final Context mContext;
    private final SharedPreferences sp;

    /* 应用文件根目录（下载的apk存放于此） */
    public final String APP_PATH_ROOT;

    private AppConfig(Context context) {
        mContext = context;
        sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // External app storage is used when the SD card is available, and internal app storage
        // otherwise; the root is that folder plus GoldTeam.
        File root = SDCardUtil.isSDCardEnable() ? context.getExternalFilesDir(null) : context.getFilesDir();
        APP_PATH_ROOT = new File(root, "GoldTeam").getAbsolutePath();
    }

    public static synchronized AppConfig getInstance() {
        // Built on the running application; a new application object gets a new instance.
        if (mInstance == null || mInstance.mContext != JPZDApplication.getInstance()) {
            mInstance = new AppConfig(JPZDApplication.getInstance());
        }
        return mInstance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit() writes to disk before it returns, so the value is stored once the put call
        // ends; its boolean result is ignored.
        sp.edit().putString(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }
}
