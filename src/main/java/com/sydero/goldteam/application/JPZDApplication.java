/*
 * Keeps the single application object for static access and starts xUtils when the application is
 * created. It also holds the list of open activities, which BaseActivity adds to and removes from,
 * so that finishAll can close them together.
 */
package com.sydero.goldteam.application;

import android.app.Activity;
import android.app.Application;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局Application：初始化xUtils，并保存打开的activity（登录失效时一起关闭）
 */
public class JPZDApplication extends Application {

    /**
     * Set only in onCreate, so getInstance returns null until the application has been created.
     */
    private static JPZDApplication mInstance;

    /* 打开的activity，BaseActivity在onCreate中加入、onDestroy中移除 */
    private List<Activity> mActivityList = new ArrayList<>();

    public static JPZDApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // xUtils：数据库(DaoUtil)使用
        x.Ext.init(this);
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * 关闭所有activity
     */
    public void finishAll() {
        // A copy is walked, because each finished activity removes itself in onDestroy.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards so that no finished activity stays in the list, whenever its
        // onDestroy comes.
        mActivityList.clear();
    }
}
