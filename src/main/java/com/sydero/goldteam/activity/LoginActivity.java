/*
 * Runs the login screen, where the user either types a phone number, requests an SMS code and logs
 * in with it, or authorizes through WeChat; both routes end in the same login request. Replies and
 * WeChat auth results arrive as Messages on MyHandler, which parses them with JsonUtils, writes
 * the user fields to the JPZD_info preferences, AppConfig and UserDataEntity, and starts
 * MainActivity. initView must run before any request, because it creates the handler, JsonUtils,
 * Intent, preferences editor and dialog that the request and reply code use. A CountDownTimer
 * limits code requests and is cancelled in onDestroy.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.account.UserDataEntity;
import com.sydero.goldteam.mvp.CustomDialog;
import com.sydero.goldteam.mvp.CustomEditText;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.NetUtil;
import com.sydero.goldteam.utils.PhoneUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;
import com.sydero.goldteam.utils.sharedsdk.OtherLoginUtils;
import com.mob.MobSDK;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Login screen. Phone-plus-SMS-code login and WeChat login both post to REGIST_AND_LOGIN under
 * request id REGIST_AND_LOGIN, so one handler branch serves both. On success the user fields are stored and
 * MainActivity is opened. The PlatformActionListener callbacks are empty; WeChat results come back
 * through handler instead.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.img_start_page)
    ImageView imgStartPage;
    @BindView(R.id.view_login_et_phone)
    CustomEditText viewLoginEtPhone;
    @BindView(R.id.view_login_et_code)
    CustomEditText viewLoginEtCode;
    @BindView(R.id.img_activity_getcode)
    TextView imgActivityGetcode;
    @BindView(R.id.btn_activity_login_login)
    Button btnActivityLoginLogin;
    @BindView(R.id.img_activity_wechat_login)
    ImageView imgActivityWechatLogin;
    /**
     * Receives every HTTP reply and WeChat auth result this screen asks for; created once in
     * initView.
     */
    private MyHandler handler;
    /**
     * mPhone and mAuthCode cache the field text read in onViewClicked; they start empty so
     * setClickable and the length checks never see null.
     */
    String mPhone = "";
    String mAuthCode = "";
    JsonUtils mJsonUtils;
    Intent mIntent;
    /**
     * Opened in initView; the editor is kept and written only in the login success branch, which
     * calls apply once after all five fields are put.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    UserDataEntity.DataBean mUserDataEntity;
    // 自定义dialog
    CustomDialog mCustomDialog = null;
    // 验证码倒计时，销毁时取消
    CountDownTimer mCountDownTimer;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and the click bindings run, and the SDK is
        // initialized here so it is ready before any WeChat tap.
        ButterKnife.bind(this);
        MobSDK.init(this);
        initView();
        initData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, so the back button never leaves the login screen; other
        // keys go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override

    protected void initView() {
        // Devices matched by DeviceUtil get a full-screen window with the status bar hidden; other
        // devices on API 21 or later instead lay content out under a transparent status bar.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {//全屏 隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上内容延伸到状态栏，状态栏透明
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The null checks keep the same handler, JsonUtils and Intent if initView runs again, so a
        // second call does not replace objects that pending requests already refer to.
        if (handler == null) {
            handler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        // The editor taken here is reused by the success branch of MyHandler rather than created
        // per reply.
        sp = getSharedPreferences("JPZD_info", Activity.MODE_PRIVATE);
        editor = sp.edit();
        // 初始化常规dialog
        mCustomDialog = new CustomDialog(this, R.style.CustomDialog);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 设置登录按钮是否可用
     */
    public void setClickable() {
        // Reads the cached strings, not the live text boxes: a phone and a code both set gives
        // enabled, and a blank code gives disabled.
        if (mPhone.length() != 0 && mAuthCode.length() != 0) {
            btnActivityLoginLogin.setEnabled(true);
        } else {
            btnActivityLoginLogin.setEnabled(false);
        }
    }

    /**
     * 验证码倒计时
     */
    public void countDown() {
        // Disabling the code view first keeps another tap from sending a second SMS request while
        // the countdown runs.
        imgActivityGetcode.setEnabled(false);
        // Counts 60 seconds in 1-second steps; onTick shows whole seconds left by integer
        // division, so 45300 ms left displays 45.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                imgActivityGetcode.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // After the full minute the view shows the resend text and becomes tappable again,
                // allowing one new request.
                imgActivityGetcode.setText("重新发送");

                imgActivityGetcode.setEnabled(true);
            }
        }.start();
    }

    /**
     * 登录
     */
    public void goLogin() {
        //自定义dialog，显示
        mCustomDialog.show();
        // Phone login sends type 1 with the cached phone and code; the dialog shown above stays up
        // until MyHandler gets the REGIST_AND_LOGIN reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneno", mPhone);
        map.put("verifycode", mAuthCode);
        map.put("type", 1);
        // The id REGIST_AND_LOGIN must match the case in MyHandler that parses the login reply.
        HttpUtil.getInstance().noHttpPost(IRequestCode.REGIST_AND_LOGIN, IConstants.REGIST_AND_LOGIN, map, this, handler);

    }

    /**
     * 第三方登录
     *
     * @param openid
     * @param nickname
     * @param headfile
     * @param unionid
     */
    public void goLoginWithWX(String openid, String nickname, String headfile, String unionid) {
        // WeChat login sends type 2 plus the profile fields from the authorized account; it shows
        // no dialog itself and relies on the one shown when the WeChat button was tapped.
        HashMap<String, Object> map = new HashMap<>();

        map.put("openId", openid);
        map.put("nickname", nickname);
        map.put("headurl", headfile);
        map.put("unionid", unionid);
        map.put("type", 2);
        map.put("sourcetype", "2");

        // Same request id and endpoint as goLogin, so the reply is handled by the same branch of
        // MyHandler.
        HttpUtil.getInstance().noHttpPost(IRequestCode.REGIST_AND_LOGIN, IConstants.REGIST_AND_LOGIN, map, this, handler);

    }

    @OnClick({R.id.view_login_et_phone, R.id.view_login_et_code, R.id.img_activity_getcode, R.id.btn_activity_login_login, R.id.img_activity_wechat_login})
    public void onViewClicked(View view) {
        // The phone and code fields are bound too but reach the default case, so tapping them does
        // nothing here.
        switch (view.getId()) {
            //  获取验证码
            case R.id.img_activity_getcode:
                mPhone = viewLoginEtPhone.getText().toString();
                // The network check comes first, so with no connection the number is not validated
                // and no countdown starts.
                if (!NetUtil.isConnected(getApplicationContext())) {
                    ToastUtil.showShortRelase(this, "请检查网络");
                    return;
                }
                // Only a number PhoneUtil accepts sends the request and starts the countdown; an
                // invalid one just shows a toast and leaves the code view enabled.
                if (PhoneUtil.isMobileNum(mPhone)) {
                    sendAuthCode();
                    countDown();
                    return;
                }
                ToastUtil.showShortRelase(this, "请输入正确手机号");

                break;
            case R.id.btn_activity_login_login:
                // Both values are read fresh on each tap; if either is empty the method stops
                // before any request.
                mPhone = viewLoginEtPhone.getText().toString();
                mAuthCode = viewLoginEtCode.getText().toString();
                if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mAuthCode)) {
                    ToastUtil.showShortRelase(this, "请输入正确信息");
                    return;
                }
                goLogin();

                break;
            case R.id.img_activity_wechat_login:
                // The dialog shown here is dismissed by MSG_AUTH_ERROR, MSG_AUTH_CANCEL, a
                // complete profile in MSG_AUTH_COMPLETE, or else the later login reply.
                mCustomDialog.show();
                // OtherLoginUtils gets the handler so the auth outcome comes back as the
                // MSG_AUTH_* messages handled below.
                OtherLoginUtils.loginWX(this, handler);
                break;
            default:
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    public void sendAuthCode() {
        // Sends only the phone number that onViewClicked cached just before.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneno", mPhone);
        // MyHandler has no GETAUTHCODE case, so this reply changes nothing on screen and the countdown
        // runs regardless.
        HttpUtil.getInstance().noHttpPost(IRequestCode.GETAUTHCODE, IConstants.GET_VERIFICATION_CADE_PATH, map, this, handler);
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
                    // Reply to goLogin or goLoginWithWX. State 0 stores the login; any other
                    // state shows the server's message.
                    case IRequestCode.REGIST_AND_LOGIN:
                        //请求接口成功
                        mCustomDialog.dismiss();
                        // isState reads the reply status; 0 means the login succeeded, and any
                        // other value shows the reply message below.
                        int state = mJsonUtils.isState(msg, LoginActivity.this);
                        //state等于0执行解析
                        if (state == 0) {
                            // saveLoginInfo returns null when the reply holds no user data; that
                            // case shows the reply message instead of logging in.
                            mUserDataEntity = mJsonUtils.saveLoginInfo(msg, LoginActivity.this);
                            //insert login info
                            if (mUserDataEntity != null) {
                                UserDataEntity.getInstance().setData(mUserDataEntity);
                                String mUserName = mUserDataEntity.getUsername();
                                String mHeadfile = mUserDataEntity.getHeadfile();
                                String mId = mUserDataEntity.getId();
                                String mToken = mUserDataEntity.getToken();
                                int mGender = mUserDataEntity.getGender();
                                // The five fields go both to JPZD_info and to AppConfig;
                                // MainActivity reads id, token and headfile back from AppConfig.
                                editor.putString("username", mUserName);
                                editor.putString("headfile", mHeadfile);
                                editor.putString("id", mId);
                                editor.putString("token", mToken);
                                editor.putInt("gender", mGender);
                                AppConfig.getInstance().putString("username", mUserName);
                                AppConfig.getInstance().putString("headfile", mHeadfile);
                                AppConfig.getInstance().putString("id", mId);
                                AppConfig.getInstance().putString("token", mToken);
                                AppConfig.getInstance().putInt("gender", mGender);
                                // Replaces the parsed bean in UserDataEntity with a new one
                                // holding only these five fields, so other fields of the reply are
                                // not kept there.
                                UserDataEntity.DataBean mData = new UserDataEntity.DataBean();
                                mData.setGender(mGender);
                                mData.setHeadfile(mHeadfile);
                                mData.setId(mId);
                                mData.setToken(mToken);
                                mData.setUsername(mUserName);
                                UserDataEntity.getInstance().setData(mData);
                                // apply writes the JPZD_info edits in the background without
                                // blocking the main thread.
                                editor.apply();
                                SharedPreferences preferences = getSharedPreferences("first_pref",
                                        MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = preferences.edit();
                                // Clears the isFirstIn flag in first_pref after each successful
                                // login.
                                editor1.putBoolean("isFirstIn", false);
                                editor1.apply();

                                // The token and id go on the shared Intent as extras token and
                                // biggerid before MainActivity starts.
                                mIntent.putExtra("token", mToken);
                                mIntent.putExtra("biggerid", mId);
                                mIntent.setClass(LoginActivity.this, MainActivity.class);
                                startActivity(mIntent);

                            } else {
                                //未解析到登录信息，输出错误信息
                                String mMsg = mJsonUtils.readMsg(msg, LoginActivity.this);
                                ToastUtil.showShort(LoginActivity.this, mMsg);
                            }
                        } else {
                            ToastUtil.showShort(LoginActivity.this, mJsonUtils.readMsg(msg, LoginActivity.this));
                        }
                        break;
                    case IRequestCode.MSG_AUTH_ERROR:
                        ToastUtil.showShortRelase(LoginActivity.this, "失败");
                        mCustomDialog.dismiss();
                        break;
                    case IRequestCode.MSG_AUTH_CANCEL:
                        ToastUtil.showShortRelase(LoginActivity.this, "取消");
                        mCustomDialog.dismiss();
                        break;
                    // msg.obj must be an Object array with the Platform at index 0 and the user
                    // info map at index 1, or the casts fail.
                    case IRequestCode.MSG_AUTH_COMPLETE:
                        ToastUtil.showShortRelase(LoginActivity.this, "成功");
                        Object[] objs = (Object[]) msg.obj;
                        //平台登录信息
                        Platform plat = (Platform) objs[0];
                        HashMap<String, Object> hashMap = (HashMap<String, Object>) objs[1];
                        //用户信息
                        PlatformDb platDB = plat.getDb();
                        //拿到信息后跳转
                        String headfile = platDB.getUserIcon();
                        // Icon, user id and trimmed nickname come from the authorized platform's
                        // local record.
                        String openId = platDB.getUserId();
                        String nickname = platDB.getUserName().trim();

                        // unionid is read from the WeChat platform record looked up by name, not
                        // from plat.
                        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                        // 获取某个字段的值
                        String rawData = platform.getDb().get("unionid");

                        // The dialog closes here only when all three profile values are non-empty;
                        // otherwise it stays up until the login reply dismisses it. The login
                        // request is sent either way.
                        if (!TextUtils.isEmpty(headfile) && !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(nickname)) {
                            mCustomDialog.dismiss();
                        }

                        goLoginWithWX(openId, nickname, headfile, rawData);
                        break;

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued messages and cancelling the timer keeps replies and countdown ticks
        // from touching views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
