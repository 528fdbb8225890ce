/*
 * Runs the entry screen of a game activity. It reads the stored id, token and activity id from
 * AppConfig, asks the server for the activity's details, and fills the avatar, title, sample image
 * and description from the reply. Each request goes through HttpUtil with a request code and this
 * screen's handler, and MyHandler switches on msg.what to tell the replies apart. Pressing the
 * enter button asks whether the game has started, and the reply alone decides whether team
 * selection, member info or a wait dialog follows. The back key is swallowed, so back cannot leave
 * this screen.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveDescEntity;
import com.sydero.goldteam.entity.active.NoticeActiveStartEntity;
import com.sydero.goldteam.mvp.AlertDialog;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 进入游戏页面
 */
public class EnterGameActivity extends BaseActivity{

    @BindView(R.id.cimg_enter_game_headimg)
    CircleImageView cimgEnterGameHeadimg;
    @BindView(R.id.tv_enter_game_nikename)
    TextView tvEnterGameNikename;
    @BindView(R.id.tv_enter_game_gamename)
    TextView tvEnterGameGamename;
    @BindView(R.id.img_enter_game_imgdescription)
    ImageView imgEnterGameImgdescription;
    @BindView(R.id.tv_enter_game_tvdescription)
    TextView tvEnterGameTvdescription;
    @BindView(R.id.btn_enter_game)
    Button btnEnterGame;

    /**
     * Parses server replies; it is created once in initView and used by the handler's reply cases.
     */
    JsonUtils mJsonUtils;
    /**
     * Read from AppConfig in initData and sent as the three fields of each request; each one stays
     * null when AppConfig holds no value for its key.
     */
    String biggerid,token,activeid;
    private EnterGameActivity.MyHandler handler;
    /**
     * One Intent is reused for every navigation, and each setClass replaces the previous target.
     */
    Intent mIntent;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_entergame;
    }

    @Override
    protected void initView() {
        // Oppo and EMUI devices get a plain fullscreen window; elsewhere, on API 21 and above,
        // content sits behind a transparent status bar.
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

        // Created before initData runs, since each request passes this handler to receive its
        // reply.
        if(handler == null){
            handler = new EnterGameActivity.MyHandler(this);
        }
        if(mJsonUtils == null){
            mJsonUtils = new JsonUtils();
        }

        if(mIntent == null){
            mIntent = new Intent();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initData because the replies write into them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The defaults are null, so a missing key yields a null field rather than an empty string.
        biggerid = AppConfig.getInstance().getString("id",null);
        token = AppConfig.getInstance().getString("token",null);
        activeid = AppConfig.getInstance().getString("activeid",null);
        // Must follow the three reads, since the request map is built from the fields' current
        // values.
        getActiveDesc();
    }

    /**
     * Posts the same three fields tagged JOIN_TEAM, with the reply routed to the same handler.
     */
    public void getActiveInfo(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("biggerid",biggerid);
        map.put("activeid",activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.JOIN_TEAM, IConstants.JOIN_TEAM, map, this, handler);
    }

    /**
     * Tagged ACTIVE_DESC, which is the code MyHandler's details case matches. Keep the two equal.
     */
    public void getActiveDesc(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("biggerid",biggerid);
        map.put("activeid",activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_DESC, IConstants.ACTIVE_DESC, map, this, handler);
    }

    /**
     * Tagged NOTICE_ACTIVE_START, which is matched by the game-state case in MyHandler.
     */
    public void getActiveState(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("biggerid",biggerid);
        map.put("activeid",activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.NOTICE_ACTIVE_START, IConstants.NOTICE_ACTIVE_START, map, this, handler);
    }

    @OnClick(R.id.btn_enter_game)
    public void onViewClicked() {
        getActiveState();
    }

    /**
     * An inner class, so its cases use the activity's fields directly. The weak reference only
     * gates handling and skips messages once the activity has been collected.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;
        /**
         * Shared by the reply cases and overwritten on each message; 0 is the only value that
         * leads to any action.
         */
        int state;

        public MyHandler(Activity activity){
            mActivity=new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if(activity!=null){
                switch (msg.what) {

                    // JUPSH_GOTO_MEMBERINFO and JUPSH_GOTO_SELECTEAM open member info and team selection
                    // directly, without any state check.
                    case IRequestCode.JUPSH_GOTO_MEMBERINFO:
                        mIntent.setClass(EnterGameActivity.this, MemberInfoActivity.class);
                        startActivity(mIntent);
                        break;

                    case IRequestCode.JUPSH_GOTO_SELECTEAM:
                        mIntent.setClass(EnterGameActivity.this, SelectTeamActivity.class);
                        startActivity(mIntent);
                        break;

                    case IRequestCode.ACTIVE_DESC://获取活动详情
                        // A non-zero state ends this case without touching the views.
                        state = mJsonUtils.isState(msg, EnterGameActivity.this);
                        if (state == 0) {
                            mJsonUtils.readData(msg, EnterGameActivity.this);
                            ActiveDescEntity.DataBean mActiveDescEntity = mJsonUtils.getActiveDescInfo(msg, EnterGameActivity.this);
                            // A null entity means the reply carried no usable details, so the
                            // server's message text is shown instead.
                            if(mActiveDescEntity!=null){
                                //用户信息
                                GlideUtils.LoadHeadImageAndInto(EnterGameActivity.this, mActiveDescEntity.getUserimg(), new GlideCircleTransform(EnterGameActivity.this), cimgEnterGameHeadimg);
                                GlideUtils.LoadNormalImageAndIntoTransform5(EnterGameActivity.this,mActiveDescEntity.getActivesample1(),imgEnterGameImgdescription);
                               tvEnterGameNikename.setText(mActiveDescEntity.getUsername());
                               // For example, an activity named Gold is shown as 欢迎进入【Gold】游戏.
                               tvEnterGameGamename.setText("欢迎进入【"+mActiveDescEntity.getActivename()+"】游戏");
                               tvEnterGameTvdescription.setText(mActiveDescEntity.getActivedesc());
                            }else{
                                String strMsg = mJsonUtils.readMsg(msg, EnterGameActivity.this);
                                ToastUtil.showLong(EnterGameActivity.this, strMsg);
                            }
                        }
                        break;

                    case IRequestCode.NOTICE_ACTIVE_START://获取游戏状态
                        state = mJsonUtils.isState(msg, EnterGameActivity.this);
                        if (state == 0) {
                            NoticeActiveStartEntity noticeActiveStartEntity = mJsonUtils.getActiveIsStart(msg, EnterGameActivity.this);
                            // mType chooses the next screen: "0" opens team selection and "1"
                            // opens member info, while any other value does nothing. Before any
                            // push has stored it, the player has no team yet, so it reads as "0".
                            String mType = AppConfig.getInstance().getString("mType","0");
                            if(noticeActiveStartEntity!=null){
                                // Only the exact string 1 counts as started. For example, isstart
                                // 1 with mType 1 opens MemberInfoActivity, while isstart 0 shows
                                // the wait dialog whatever mType holds.
                                if(noticeActiveStartEntity.getIsstart().equals("1")){//活动已开始
                                    if(mType.equals("0")){
                                        mIntent.setClass(EnterGameActivity.this, SelectTeamActivity.class);
                                        startActivity(mIntent);
                                    }else if(mType.equals("1")){
                                        mIntent.setClass(EnterGameActivity.this, MemberInfoActivity.class);
                                        startActivity(mIntent);
                                    }
                                }else{
                                    // The button listener is empty, so no navigation follows and
                                    // the player stays on this screen.
                                    new AlertDialog(EnterGameActivity.this, "",
                                            "游戏尚未开始,请您耐心等待", true,  "确定", 0, new AlertDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                        }
                                    }).show();
                                }
                            }
                        }
                        break;
                        default:break;

                }
            }
        }

    }

    /**
     * An empty override; the annotation silences lint's missing-super warning.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key, so back never reaches the
        // activity's own handling; all other keys pass through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
