/*
 * Reads the id, token and head image saved in AppConfig at login, shows the head image, and sends
 * an event-status request whose reply MyHandler uses to store teamid and activeid and open the
 * matching page. onCreate order matters: initView creates the handler before checkData posts with
 * it, and loads mId before initData registers it with JPush. Alias registration is retried on one
 * timeout code, camera and storage permissions go through EasyPermissions, and the back key is
 * swallowed.
 */
package com.sydero.goldteam.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveStatusEntity;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Home screen. Using the id and token saved in AppConfig at login, it asks for the current event
 * status (request id ACTIVE_STATUS) and opens the page for that status. It also registers the JPush alias
 * and asks for camera and storage permissions.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code tying the permission request to the AfterPermissionGranted method below.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * teamid and activeid stay null until an ACTIVE_STATUS reply carries a non-zero value; they
     * are then reused as extras for later pages.
     */
    private String teamid;
    private String activeid;

    @BindView(R.id.img_activity_mine_info_headImg)
    CircleImageView imgActivityMineInfoHeadImg;
    @BindView(R.id.img_main_saoma)
    ImageView imgMainSaoma;
    @BindView(R.id.ll_main_replay)
    LinearLayout llMainReplay;
    private MyHandler handler;
    JsonUtils mJsonUtils;
    Intent mIntent;
    String mId;
    String mToken;
    /**
     * Last parsed status reply; null when parsing found no data.
     */
    ActiveStatusEntity.DataBean mActivestatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // initView must come first: it creates the handler, sends the status request and loads
        // mId, which initData passes to JPush.
        initView();
        requestCodeQRCodePermissions();
        initData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {//全屏 隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上内容延伸到状态栏，状态栏透明
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (handler == null) {
            handler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }

        // Both default to null when nothing was saved at login; checkData still posts them as they
        // are.
        mId = AppConfig.getInstance().getString("id", null);
        LogUtil.e(getLocalClassName(), mId);
        mToken = AppConfig.getInstance().getString("token", null);
        checkData(mToken, mId);

        String headfile = AppConfig.getInstance().getString("headfile", null);

        // The head image loads only when a path was saved; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(headfile)) {
            GlideUtils.LoadHeadImageAndInto(this, headfile, new GlideCircleTransform(this), imgActivityMineInfoHeadImg);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Handles the JPush alias result: 0 logs success with the alias and tags, 6002 calls
     * setTagAndAlias again at once, and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success极光推送别名设置成功";
                    Log.e("TAG", logs + alias + "******" + tags);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
                    Log.e("TAG", logs);
                    setTagAndAlias();
                    break;
                default:
                    logs = "极光推送设置失败，Failed with errorCode = " + code;
                    Log.e("TAG", logs);
            }
        }
    };

    private void setTagAndAlias() {
        // The tag set holds mId when it is non-empty and is empty otherwise; mId is also used as
        // the alias.
        Set<String> tags = new HashSet<>();
        if (!TextUtils.isEmpty(mId)) {
            tags.add(mId);
        }
        //调用JPush API设置Alias
        JPushInterface.setAliasAndTags(this, mId, tags, mAliasCallback);
    }

    protected void initData() {
        // JPush is initialized before the alias is set, and mId was already loaded by initView.
        JPushInterface.init(this);
        setTagAndAlias();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, so the back button never leaves this screen; other keys
        // go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 查询当前赛事状态
     *
     * @param token
     * @param id
     */
    public void checkData(String token, String id) {
        // Posts the stored token and id as token and biggerid; the reply arrives in MyHandler
        // under ACTIVE_STATUS.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", id);
        // The id ACTIVE_STATUS must match the case in MyHandler.
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_STATUS, IConstants.ACTIVE_STATUS, map, this, handler);


    }


    /**
     * Both permission callbacks are empty, so a grant or denial has no further effect in this
     * class.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // If either permission is missing both are requested with the rationale text; if both are
        // held nothing happens. The annotation lets EasyPermissions call this method again once
        // all are granted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }


    @OnClick({R.id.img_activity_mine_info_headImg, R.id.img_main_saoma, R.id.ll_main_replay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_activity_mine_info_headImg:
                // The shared mIntent is retargeted for each click, so extras put on it earlier
                // travel along too.
                mIntent.setClass(this, AboutUsActivity.class);
                startActivity(mIntent);
                break;

            case R.id.img_main_saoma:
                mIntent.setClass(this, ScanActivity.class);
                startActivity(mIntent);
                break;
            case R.id.ll_main_replay:
                ToastUtil.showShort(this, "查看精彩回放");
                // Both are null until an ACTIVE_STATUS reply carries non-zero values.
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("activeid", activeid);
                mIntent.setClass(MainActivity.this, ReplayActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 消息处理器
     * <p>
     * {@link Activity}
     * {@link android.app.Fragment}
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the weak reference is cleared is dropped without any
            // work.
            Activity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    // isState gives 0 for a successful reply; any other state leaves the screen
                    // unchanged.
                    case IRequestCode.ACTIVE_STATUS:
                        //请求接口成功
                        int state = mJsonUtils.isState(msg, MainActivity.this);
                        //state等于0执行解析
                        if (state == 0) {
                            //根据赛事状态进入对应页面
                            mActivestatus = mJsonUtils.getActiveStatusInfo(msg, MainActivity.this);

                            //存储字段
                            if (mActivestatus != null && mActivestatus.getTeamid() != 0) {
                                // Zero ids are skipped, so a reply with teamid 0 keeps the
                                // previous value; a teamid of 12 is stored as "12" here and in
                                // AppConfig.
                                teamid = ("" + mActivestatus.getTeamid());
                                AppConfig.getInstance().putString("teamid", teamid);
                            }
                            if (mActivestatus != null && mActivestatus.getActiveid() != 0) {
                                activeid = ("" + mActivestatus.getActiveid());
                                AppConfig.getInstance().putString("activeid", activeid);
                            }

                            // Status picks the page: 0 stays here, 1 opens EnterGameActivity, 2
                            // and 3 open MemberInfoActivity, 4 opens TaskEndActivity, and 5 opens
                            // TaskEndActivity when lookover is 0 or reveals the replay row when it
                            // is 1. Other values do nothing.
                            if (mActivestatus != null) {
                                if (mActivestatus.getStatus() == 0) {
                                }
                                if (mActivestatus.getStatus() == 1) {
                                    mIntent.setClass(MainActivity.this, EnterGameActivity.class);

                                    // Status 1 adds only activeid; the other pages also get
                                    // teamid.
                                    mIntent.putExtra("activeid", activeid);
                                    startActivity(mIntent);
                                }
                                if (mActivestatus.getStatus() == 2) {
                                    mIntent.setClass(MainActivity.this, MemberInfoActivity.class);
                                    mIntent.putExtra("activeid", activeid);
                                    mIntent.putExtra("teamid", teamid);
                                    startActivity(mIntent);
                                }
                                if (mActivestatus.getStatus() == 3) {
                                    mIntent.setClass(MainActivity.this, MemberInfoActivity.class);
                                    mIntent.putExtra("activeid", activeid);
                                    mIntent.putExtra("teamid", teamid);
                                    startActivity(mIntent);
                                }
                                if (mActivestatus.getStatus() == 4) {
                                    mIntent.setClass(MainActivity.this, TaskEndActivity.class);
                                    mIntent.putExtra("activeid", activeid);
                                    mIntent.putExtra("teamid", teamid);
                                    startActivity(mIntent);
                                }
                                if (mActivestatus.getStatus() == 5) {
                                    // Example: status 5 with lookover 1 and teamid 12 shows the
                                    // replay row, whose click then sends teamid "12" to
                                    // ReplayActivity.
                                    if (mActivestatus.getLookover() == 0) {
                                        mIntent.setClass(MainActivity.this, TaskEndActivity.class);
                                        mIntent.putExtra("activeid", activeid);
                                        mIntent.putExtra("teamid", teamid);
                                        startActivity(mIntent);
                                    } else if (mActivestatus.getLookover() == 1) {
                                        llMainReplay.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        }

    }


}
