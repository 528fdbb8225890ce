/*
 * Shows a splash screen with a two-second countdown, then swaps it for a welcome panel that offers
 * phone or WeChat login. If a complete saved login is already in AppConfig, it goes straight to
 * the main screen. WeChat login is started through OtherLoginUtils, and its results arrive at
 * MyHandler as messages. On success the handler posts the WeChat profile to the server through
 * HttpUtil, and the server's reply comes back to the same handler. A successful reply is stored in
 * preferences, in AppConfig and in the UserDataEntity singleton before MainActivity starts.
 * initView must run before initData and before any click, because it creates the handler, intent,
 * JSON helper and preferences editor that the later steps use.
 */
package com.sydero.goldteam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.sydero.goldteam.activity.LoginActivity;
import com.sydero.goldteam.activity.MainActivity;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.account.UserDataEntity;
import com.sydero.goldteam.mvp.CustomDialog;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;
import com.sydero.goldteam.utils.sharedsdk.OtherLoginUtils;
import com.mob.MobSDK;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.ll_to_main)
    LinearLayout llToMain;

    @BindView(R.id.tv_welcome_phonelogin)
    TextView tvWelcomePhonelogin;

    @BindView(R.id.rl_splash_all)
    RelativeLayout rlSplashAll;

    @BindView(R.id.rl_welcom_all)
    RelativeLayout rlWelcomAll;

    @BindView(R.id.img_start_page)
    ImageView imgStartPage;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.img_welcome_jpzd)
    ImageView imgWelcomeJpzd;

    @BindView(R.id.tv_welcome_wechartlogin)
    TextView tvWelcomeWechartlogin;

    @BindView(R.id.img_welcome_splash)
    ImageView imgWelcomeSplash;

    @BindView(R.id.img_welcome_wechartlogin)
    ImageView imgWelcomeWechartlogin;

    /**
     * One Intent is shared by every startActivity call here, so extras put on it in initData stay
     * on it for any later navigation.
     */
    Intent mIntent;
    JsonUtils mJsonUtils;
    UserDataEntity.DataBean mUserDataEntity;
    CountDownTimer mCountDownTimer;

    /**
     * Passed to OtherLoginUtils and HttpUtil as the target for both WeChat auth results and server
     * replies.
     */
    private MyHandler handler;

    /**
     * Opened on the "JPZD_info" file in initView; the login fields written through editor are only
     * committed by the apply in the REGIST_AND_LOGIN branch.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    private String loginName;
    private String loginPassword;

    /**
     * Stays null until initView runs, so showing it before then would throw.
     */
    CustomDialog mCustomDialog = null;

    /**
     * The layout id returned to BaseActivity; onCreate also sets this same layout directly.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // MobSDK is initialised before any click can start the WeChat login that depends on it.
        MobSDK.init(this);
        // bind fills the @BindView fields and wires onViewClicked; it must come before initView,
        // whose timer writes to tvCountDown and rlSplashAll.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {

        // On devices that DeviceUtil reports as Oppo or EMUI, the status bar is hidden outright.
        // Elsewhere, on API 21 and up, content is drawn under a transparent status bar. Below API
        // 21 nothing changes.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                //内容延伸到透明状态栏下
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // The splash timer starts here, so it runs even when initData then jumps straight to
        // MainActivity.
        countDown();
        mCustomDialog = new CustomDialog(this, R.style.CustomDialog);
        loginName = AppConfig.getInstance().getString("lodinName", "");
        loginPassword = AppConfig.getInstance().getString("loginPassword", "");

        if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(loginPassword)) {

        }

        //Handler 初始化
        if (handler == null) {
            // The null checks keep the existing handler, JSON helper and intent if initView runs
            // again.
            handler = new MyHandler(this);
        }

        //JsonUtils 初始化
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }

        if (mIntent == null) {
            mIntent = new Intent();
        }

        sp = getSharedPreferences("JPZD_info", Context.MODE_PRIVATE);
        editor = sp.edit();

    }

    /**
     * All five stored fields must be present for the user to skip the welcome screen. The gender
     * default of 9 marks a missing value: if a token is stored but gender never was, getInt
     * returns 9 and the user stays here. Otherwise MainActivity is started with the token, and
     * with the id under the extra name "biggerid". This activity is not finished.
     */
    protected void initData() {
        String id = AppConfig.getInstance().getString("id", null);
        String headfile = AppConfig.getInstance().getString("headfile", null);
        String username = AppConfig.getInstance().getString("username", null);
        String token = AppConfig.getInstance().getString("token", null);
        int gender = AppConfig.getInstance().getInt("gender", 9);
        if (id == null || headfile == null || username == null || token == null || gender == 9) {

        } else {
            mIntent.setClass(this, MainActivity.class);
            mIntent.putExtra("token", token);
            mIntent.putExtra("biggerid", id);
            startActivity(mIntent);
        }

    }

    public void countDown() {
        // A two-second timer with one-second ticks. onTick shows whole seconds by truncating
        // division, so a tick with 1500 ms left shows 1.
        mCountDownTimer = new CountDownTimer(2000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                tvCountDown.setText(s + "");
            }

            // After the two seconds the splash panel is hidden and the welcome panel with the
            // login choices is shown.
            public void onFinish() {
                rlSplashAll.setVisibility(View.GONE);
                rlWelcomAll.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * 执行第三方登录
     *
     * @param openId   用户openid
     * @param nickName 用户昵称
     * @param headurl  用户头像
     * @param unionid  unionid
     */
    public void goLoginWithWX(String openId, String nickName, String headurl, String unionid) {
        //执行登录操作 显示自定义加载dialog
        mCustomDialog.show();

        // These keys are what the server receives. "type" is sent as an Integer and "sourcetype"
        // as a String.
        HashMap<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("nickname", nickName);
        map.put("headurl", headurl);
        map.put("unionid", unionid);
        map.put("type", 2);
        map.put("sourcetype", "2");

        // REGIST_AND_LOGIN is the request code; the response returns to the handler as msg.what REGIST_AND_LOGIN.
        HttpUtil.getInstance().noHttpPost(IRequestCode.REGIST_AND_LOGIN, IConstants.REGIST_AND_LOGIN,
                map, WelcomeActivity.this, handler);
    }


    /**
     * Routes both the WeChat auth results and the server's login reply by msg.what, and does
     * nothing once the activity can no longer be reached through the weak reference. Any msg.what
     * without a case is ignored.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivity.get();
            if (activity != null) {

                // MSG_AUTH_CANCEL, MSG_AUTH_ERROR and MSG_AUTH_COMPLETE are the results of the WeChat
                // login started in onViewClicked.
                switch (msg.what) {
                    case IRequestCode.MSG_AUTH_CANCEL:
                        ToastUtil.showShort(WelcomeActivity.this, "取消");
                        mCustomDialog.dismiss();
                        break;
                    case IRequestCode.MSG_AUTH_ERROR:
                        ToastUtil.showShort(WelcomeActivity.this, "失败");
                        mCustomDialog.dismiss();
                        break;
                    case IRequestCode.MSG_AUTH_COMPLETE:
                        ToastUtil.showShort(WelcomeActivity.this, "成功");

                        // msg.obj must be an Object[] holding the Platform at index 0 and a result
                        // map at index 1; anything else throws a ClassCastException here.
                        Object[] objs = (Object[]) msg.obj;
                        Platform platform = (Platform) objs[0];
                        HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                        PlatformDb platDB = platform.getDb(); // 获取平台数据DB
                        String headurl = platDB.getUserIcon();
                        String openId = platDB.getUserId();
                        // trim() throws if the stored user name is null.
                        String nickName = platDB.getUserName().trim();

                        // The unionid is read from the WeChat platform's own store under the key
                        // "unionid", not from the platform passed in the message.
                        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                        PlatformDb db = weChat.getDb();
                        String unionid = db.get("unionid");

                        // The dialog is dismissed only when all three values are non-empty, but
                        // the server call below runs either way and shows the dialog again.
                        if (!TextUtils.isEmpty(headurl) && !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(nickName)) {
                            mCustomDialog.dismiss();
                        }

                        //调取服务器注册
                        goLoginWithWX(openId, nickName, headurl, unionid);
                        break;

                    case IRequestCode.REGIST_AND_LOGIN://微信登录
                        //判断登录或注册是否成功
                        int isState = mJsonUtils.isState(msg, WelcomeActivity.this);
                        // Only a state of 0 stores the login and moves on; any other state
                        // shows the server's message.
                        if (isState == 0) {
                            // saveLoginInfo yields the parsed user data, or null, in which case
                            // the server's message is shown instead.
                            mUserDataEntity = mJsonUtils.saveLoginInfo(msg, WelcomeActivity.this);
                            mCustomDialog.dismiss();
                            //存值
                            if (mUserDataEntity != null) {
                                // setData runs twice: first with the parsed bean, then further
                                // down with a fresh bean that holds only the five copied fields,
                                // which replaces it.
                                UserDataEntity.getInstance().setData(mUserDataEntity);
                                String mUserName = mUserDataEntity.getUsername();
                                String mHeadfile = mUserDataEntity.getHeadfile();
                                String mId = mUserDataEntity.getId();
                                String mToken = mUserDataEntity.getToken();
                                int mGender = mUserDataEntity.getGender();

                                editor.putString("username", mUserName);
                                editor.putString("headfile", mHeadfile);
                                editor.putString("id", mId);
                                editor.putString("token", mToken);
                                editor.putInt("gender", mGender);

                                // These are the same five AppConfig keys that initData checks, so
                                // the next launch goes straight to MainActivity unless the
                                // server's gender is 9.
                                AppConfig.getInstance().putString("username", mUserName);
                                AppConfig.getInstance().putString("headfile", mHeadfile);

                                AppConfig.getInstance().putString("id", mId);
                                AppConfig.getInstance().putString("token", mToken);
                                AppConfig.getInstance().putInt("gender", mGender);

                                UserDataEntity.DataBean mData = new UserDataEntity.DataBean();
                                mData.setGender(mGender);

                                mData.setHeadfile(mHeadfile);

                                mData.setId(mId);
                                mData.setToken(mToken);
                                mData.setUsername(mUserName);
                                UserDataEntity.getInstance().setData(mData);

                                editor.apply();
                                //不再是第一次登录
                                SharedPreferences firstPref = getSharedPreferences("first_pref", MODE_PRIVATE);
                                SharedPreferences.Editor firstPrefEditor = firstPref.edit();
                                // Marks the "first_pref" file so that isFirstIn reads false from
                                // now on.
                                firstPrefEditor.putBoolean("isFirstIn", false);
                                firstPrefEditor.apply();
                                //跳转主界面
                                mIntent.setClass(WelcomeActivity.this, MainActivity.class);

                                startActivity(mIntent);
                            }else {
                                mCustomDialog.dismiss();
                                String mMsg = mJsonUtils.readMsg(msg, WelcomeActivity.this);
                                ToastUtil.showShort(WelcomeActivity.this, mMsg);

                            }
                        } else {
                            mCustomDialog.dismiss();
                            ToastUtil.showShort(WelcomeActivity.this, mJsonUtils.readMsg(msg, WelcomeActivity.this));
                        }
                        break;
                }
            }

        }
    }

    @OnClick({R.id.tv_welcome_phonelogin, R.id.img_welcome_wechartlogin, R.id.tv_welcome_wechartlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The phone option opens LoginActivity. The WeChat image starts the login without
            // showing the dialog, while the WeChat text shows it first. goLoginWithWX shows it
            // again in both cases once auth completes.
            case R.id.tv_welcome_phonelogin:

                mIntent.setClass(WelcomeActivity.this, LoginActivity.class);
                startActivity(mIntent);

                break;
            case R.id.img_welcome_wechartlogin:
                OtherLoginUtils.loginWX(WelcomeActivity.this, handler);
                break;
            case R.id.tv_welcome_wechartlogin:
                mCustomDialog.show();
                OtherLoginUtils.loginWX(WelcomeActivity.this, handler);
                break;
        }
    }
}
