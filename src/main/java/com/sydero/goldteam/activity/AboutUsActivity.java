/*
 * Shows an about page with the app's version and sends taps on its rows to other screens. onCreate
 * binds the annotated views, then initView adjusts the window and fills in the version text, and
 * initData follows. A single shared Intent is re-pointed with setClass on each tap before the
 * target activity is started.
 */
package com.sydero.goldteam.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.utils.AppUtil;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity{

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_appPic)
    ImageView ivAppPic;
    @BindView(R.id.tv_appversion)
    TextView tvAppversion;
    @BindView(R.id.peoplelImage)
    LinearLayout peoplelImage;
    @BindView(R.id.tv_aboutus_mail)
    TextView tvAboutusMail;
    @BindView(R.id.ll_aboutUs_mail)
    LinearLayout llAboutUsMail;
    @BindView(R.id.tv_aboutus_phone)
    TextView tvAboutusPhone;
    @BindView(R.id.ll_aboutUs_phone)
    LinearLayout llAboutUsPhone;
    @BindView(R.id.tv_add_Coupon)
    TextView tvAddCoupon;
    @BindView(R.id.ll_aboutUs_fuwuxieyi)
    LinearLayout llAboutUsFuwuxieyi;
    @BindView(R.id.btn_aboutUs_quit)
    Button btnAboutUsQuit;

    private AboutUsActivity.MyHandler handler;
    Intent mIntent;
    JsonUtils mJsonUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initView() {
        // Oppo and EMUI devices get a plain fullscreen window that hides the status bar. Other
        // devices on API 21 and above lay content out behind a transparent status bar, and older
        // versions keep the default window.
        if(DeviceUtil.isOppo()||DeviceUtil.isEmui()){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else{
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // The null checks let initView run more than once without replacing the handler, parser or
        // intent.
        if(handler == null){
            handler = new AboutUsActivity.MyHandler(this);
        }
        if(mJsonUtils == null){
            mJsonUtils = new JsonUtils();
        }

        if(mIntent == null){
            mIntent = new Intent();
        }
        // For example, a version name of 1.0.3 is shown as V 1.0.3.
        tvAppversion.setText("V "+ AppUtil.getVersionName(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the annotated fields, and initView writes to tvAppversion, so binding has
        // to run first.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
    }

    @OnClick({R.id.btn_aboutUs_quit, R.id.ll_aboutUs_fuwuxieyi,R.id.ll_aboutUs_mail,R.id.ll_aboutUs_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts the login screen with an Intent that carries no flags or extras.
            case R.id.btn_aboutUs_quit:
                mIntent.setClass(this,LoginActivity.class);
                startActivity(mIntent);
                break;
            // The service agreement row opens PrivacyActivity through the same reused Intent.
            case R.id.ll_aboutUs_fuwuxieyi:
                mIntent.setClass(this,PrivacyActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Holds the activity weakly and skips any message once the activity is gone; every message
     * code falls through to the empty default.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity){
            mActivity=new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if(activity!=null){
                switch (msg.what) {
                    default:break;
                }
            }
        }

    }

    /**
     * An empty override of a framework callback; the annotation silences the lint check for a
     * missing super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
