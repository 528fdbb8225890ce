/*
 * Base for screens. onCreate shows the layout that the subclass names through getContentViewId,
 * makes a loading dialog for the screen and registers the activity with the application. onDestroy
 * unregisters it before the platform teardown.
 */
package com.sydero.goldteam.base;

import android.app.Activity;
import android.os.Bundle;

import com.sydero.goldteam.R;
import com.sydero.goldteam.application.JPZDApplication;
import com.sydero.goldteam.mvp.CustomDialog;

/**
 * activity基类：设置布局、创建加载dialog，并登记到JPZDApplication。
 * Binding the views and calling initView() are left to each activity.
 */
public abstract class BaseActivity extends Activity {

    /* 加载dialog */
    protected CustomDialog mCustomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs after super.onCreate, so a subclass can bind its views in its own
        // onCreate once it has called super.
        setContentView(getContentViewId());
        mCustomDialog = new CustomDialog(this, R.style.CustomDialog);
        JPZDApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        JPZDApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * @return 布局id
     */
    protected abstract int getContentViewId();

    /**
     * 初始化控件
     */
    protected abstract void initView();
}
