/*
 * Shows the installed version name and, when the download image is tapped, asks the server for its
 * latest version and starts an in-app update if that version is newer. initView must run first: it
 * creates the handler, the JSON helper and the preferences editor that the reply path uses, and
 * writes the version label. queryVersion posts the request with MyHandler as the reply target.
 * MyHandler checks the reply state, parses a VersionEntity with Gson and compares the server
 * version code with the installed one. Only when the server code is greater does it reset the
 * "isUse" preference to 0 and launch UpdateAppUtils.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.data.VersionEntity;
import com.sydero.goldteam.utils.AppUtil;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import util.UpdateAppUtils;

public class NewVersionActivity extends BaseActivity {
    /**
     * JSON helper that MyHandler uses to read the reply state and data payload; it is created in
     * initView.
     */
    JsonUtils mJsonUtils;
    @BindView(R.id.img_new_version_jpzd)
    ImageView imgNewVersionJpzd;
    @BindView(R.id.tv_new_version_code)
    TextView tvNewVersionCode;
    @BindView(R.id.img_new_version_download)
    ImageView imgNewVersionDownload;
    @BindView(R.id.tv_new_version_download)
    TextView tvNewVersionDownload;
    @BindView(R.id.rl_new_version)
    RelativeLayout rlNewVersion;
    /**
     * Preferences file "JPZD_info" and its editor; the editor is written only when a newer version
     * is found.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Passed to HttpUtil as the target for the reply message; it holds the activity only weakly.
     */
    private MyHandler mHandler;
    Intent mIntent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_version;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, because initView writes to tvNewVersionCode.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Devices that DeviceUtil reports as Oppo or EMUI get a plain fullscreen window with the
        // status bar hidden; on other devices at API 21 or above, content is laid out under a
        // transparent status bar instead.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // The null checks keep existing instances if initView runs again.
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        sp = getSharedPreferences("JPZD_info", MODE_PRIVATE);
        editor = sp.edit();
        // For example, a version name of 2.1.0 is displayed as "V 2.1.0".
        tvNewVersionCode.setText("V " +  AppUtil.getVersionName(NewVersionActivity.this));
    }

    private void initData() {

    }

    @OnClick({R.id.img_new_version_download, R.id.rl_new_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_new_version_download:
                queryVersion();
                break;
        }
    }

    public void queryVersion() {
        HashMap<String, Object> map = new HashMap<>();
        // ostype 1 is the only parameter sent. The request is tagged with
        // IRequestCode.UPDATEVERSION so that the reply reaches MyHandler under that what code.
        map.put("ostype", 1);
        HttpUtil.getInstance().noHttpPost(IRequestCode.UPDATEVERSION, IConstants.LASTES_VERSION, map, this, mHandler);
    }

    /**
     * Dispatches HTTP replies by msg.what and ignores a message once the referenced activity has
     * been collected.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    //最新版本
                    case IRequestCode.UPDATEVERSION:
                        // Only a state of 0 goes on to read and parse the data; any other state
                        // leaves the screen unchanged.
                        int mState = mJsonUtils.isState(msg, NewVersionActivity.this);
                        Gson mGson = new Gson();
                        if (mState == 0) {
                            String mData = mJsonUtils.readData(msg, NewVersionActivity.this);
                            VersionEntity mVersionEntity = mGson.fromJson(mData, VersionEntity.class);
                            if (mVersionEntity != null) {
                                int newVer = mVersionEntity.getVersioncode();
                                int nowVer = AppUtil.getVersionCode(NewVersionActivity.this);
                                // For example, a server code of 12 against an installed 11 gives 1
                                // > 0 and starts the update; an equal or lower server code does
                                // nothing.
                                if (newVer - nowVer > 0) {
                                    // commit writes the preference synchronously before the update
                                    // flow begins.
                                    editor.putInt("isUse", 0);
                                    editor.commit();
                                    // UpdateAppUtils receives the server version code and name and
                                    // the APK path, shows a notification, does not force the
                                    // update, and is launched by update().
                                    UpdateAppUtils.from(NewVersionActivity.this)
                                            .checkBy(1002)
                                            .serverVersionCode(newVer)
                                            .serverVersionName(mVersionEntity.getVersionname())
                                            .apkPath("https://downloads.example/download/app.apk")
                                            .showNotification(true)
                                            .isForce(false)
                                            .update();
                                }
                            }
                        }
                        break;
                }
            }
        }
    }
}
