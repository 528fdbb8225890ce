/*
 * Shows one task record's details on a full-screen page that the back key cannot leave. initView
 * sets the window mode and creates the handler, JSON helper and Intent. initData then reads the
 * record id from the launching Intent and the saved login values from AppConfig, and it posts a
 * TASK_DETAILS request through HttpUtil. The reply reaches MyHandler, which checks its state,
 * parses it into a LoginInfoEntity.DataBean and fills the views, choosing between a text answer,
 * an image sample and a video sample by the task's upload type. A failed reply is shown as a long
 * toast.
 */
package com.sydero.goldteam.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.LoginInfoEntity;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.VideoUtils;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 任务详情
 */
public class TaskDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_add_Coupon)
    TextView tvAddCoupon;
    @BindView(R.id.tv_taskdetail_name)
    TextView tvTaskdetailName;
    @BindView(R.id.tv_taskdetail_taskname_edit)
    TextView tvTaskdetailTasknameEdit;
    @BindView(R.id.tv_taskdetail_detail)
    TextView tvTaskdetailDetail;
    @BindView(R.id.tv_taskdetail_detail_edit)
    TextView tvTaskdetailDetailEdit;
    @BindView(R.id.tv_taskdetail_score)
    TextView tvTaskdetailScore;
    @BindView(R.id.tv_taskdetail_taskscore_edit)
    TextView tvTaskdetailTaskscoreEdit;
    @BindView(R.id.img_taskdetail_sample)
    ImageView imgTaskdetailSample;
    @BindView(R.id.vv_taskdetail_sample)
    VideoView vvTaskdetailSample;
    @BindView(R.id.tv_taskdetail_answer)
    TextView tvTaskdetailAnswer;
    @BindView(R.id.tv_taskdetail_answer_edit)
    TextView tvTaskdetailAnswerEdit;
    @BindView(R.id.ll_taskdetail_answer)
    LinearLayout llTaskdetailAnswer;
    @BindView(R.id.tv_taskdetail_fullscore)
    TextView tvTaskdetailFullscore;
    @BindView(R.id.tv_taskdetail_taskscore_fulledit)
    TextView tvTaskdetailTaskscoreFulledit;
    /**
     * Record id taken from the "logid" extra; it is null if the launching Intent has none.
     */
    private String logid;
    private MyHandler handler;
    /**
     * Read from AppConfig in both initView and initData and sent as request parameters.
     */
    String biggerid, token;
    private String activeid, teamid;
    /**
     * Reused by the video sample's click listener to start PLVideoViewActivity.
     */
    Intent mIntent;
    JsonUtils mJsonUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_taskdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run first, because getTaskInfo passes the handler that initView creates
        // and the reply handling uses mJsonUtils.
        initView();
        initData();
    }

    /**
     * 读取传入的记录id和本地保存的登录信息，然后请求任务详情
     */
    private void initData() {
        Intent it = getIntent();
        logid = it.getStringExtra("logid");
        // Each AppConfig read falls back to null, and that value is put into the request map as it
        // is.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
        activeid = AppConfig.getInstance().getString("activeid", null);
        teamid = AppConfig.getInstance().getString("teamid", null);
        getTaskInfo();
    }

    //禁止界面返回按钮事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, press and release, is consumed, so back does nothing on this page;
        // other keys take the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void initView() {
        // Same window setup as the completion page: plain fullscreen when DeviceUtil.isOppo() or
        // isEmui() is true, else on Lollipop and later a transparent status bar with content drawn
        // beneath it.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // The null checks keep a single handler, JSON helper and Intent if initView is called
        // again.
        if (handler == null) {
            handler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) mIntent = new Intent();
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
    }

    public void getTaskInfo() {
        // Request parameters are the login token and id, the saved active and team ids, and the
        // record id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("logid", logid);
        // TASK_DETAILS is the message code that handleMessage matches, so a change here must be mirrored
        // there.
        HttpUtil.getInstance().noHttpPost(IRequestCode.TASK_DETAILS, IConstants.TASK_DETAILS, map, this, handler);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private class MyHandler extends Handler {
        //弱引用
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                // Only TASK_DETAILS replies are handled; other message codes are ignored.
                switch (msg.what) {
                    case IRequestCode.TASK_DETAILS:
                        // isState returns 0 for a successful reply; any other value takes the
                        // toast branch below.
                        int state = mJsonUtils.isState(msg, TaskDetailsActivity.this);
                        if (state == 0) {
                            //返回数据正常
                            mJsonUtils.readData(msg, TaskDetailsActivity.this);
                            LoginInfoEntity.DataBean mLoginInfoEntity = mJsonUtils.getLoginInfo(msg, TaskDetailsActivity.this);
                            // Upload types 1, 2 and 5 show the text answer and hide the sample
                            // image; 3 shows an image sample; 4 shows a frame from a video sample
                            // that opens the video when tapped; any other value leaves the views
                            // unchanged.
                            switch (mLoginInfoEntity.getTaskuploadtype()) {
                                case 1:
                                    imgTaskdetailSample.setVisibility(View.GONE);
                                    llTaskdetailAnswer.setVisibility(View.VISIBLE);
                                    // A null text field leaves its view empty.
                                    tvTaskdetailAnswerEdit.setText(mLoginInfoEntity.getTaskanswer());
                                    tvTaskdetailTasknameEdit.setText(mLoginInfoEntity.getTaskname());
                                    // Scores are shown with the 分 suffix, e.g. a score of 8
                                    // becomes "8分".
                                    tvTaskdetailTaskscoreEdit.setText(mLoginInfoEntity.getScore() + "分");
                                    tvTaskdetailTaskscoreFulledit.setText(mLoginInfoEntity.getFullscore() + "分");
                                    tvTaskdetailDetailEdit.setText(mLoginInfoEntity.getTaskdesc());
                                    break;
                                case 2:
                                    imgTaskdetailSample.setVisibility(View.GONE);
                                    llTaskdetailAnswer.setVisibility(View.VISIBLE);
                                    tvTaskdetailAnswerEdit.setText(mLoginInfoEntity.getTaskanswer());
                                    tvTaskdetailTasknameEdit.setText(mLoginInfoEntity.getTaskname());
                                    tvTaskdetailTaskscoreEdit.setText(mLoginInfoEntity.getScore() + "分");
                                    tvTaskdetailTaskscoreFulledit.setText(mLoginInfoEntity.getFullscore() + "分");
                                    tvTaskdetailDetailEdit.setText(mLoginInfoEntity.getTaskdesc());
                                    break;
                                case 3:
                                    imgTaskdetailSample.setVisibility(View.VISIBLE);
                                    llTaskdetailAnswer.setVisibility(View.GONE);
                                    tvTaskdetailTasknameEdit.setText(mLoginInfoEntity.getTaskname());
                                    tvTaskdetailTaskscoreEdit.setText(mLoginInfoEntity.getScore() + "分");
                                    tvTaskdetailTaskscoreFulledit.setText(mLoginInfoEntity.getFullscore() + "分");
                                    tvTaskdetailDetailEdit.setText(mLoginInfoEntity.getTaskdesc());
                                    // With no sample URL the image view stays visible, but nothing
                                    // is loaded into it.
                                    if (mLoginInfoEntity.getTasksample1() != null) {
                                        GlideUtils.
                                                LoadNormalImageAndIntoTransform5(TaskDetailsActivity.this, mLoginInfoEntity.getTasksample1(), imgTaskdetailSample);
                                    }
                                    break;
                                case 4:
                                    imgTaskdetailSample.setVisibility(View.VISIBLE);
                                    llTaskdetailAnswer.setVisibility(View.GONE);
                                    tvTaskdetailTasknameEdit.setText(mLoginInfoEntity.getTaskname());
                                    tvTaskdetailTaskscoreEdit.setText(mLoginInfoEntity.getScore() + "分");
                                    tvTaskdetailTaskscoreFulledit.setText(mLoginInfoEntity.getFullscore() + "分");
                                    tvTaskdetailDetailEdit.setText(mLoginInfoEntity.getTaskdesc());
                                    if (mLoginInfoEntity.getTasksample1() != null) {
                                        // The video's current frame is taken through
                                        // vvTaskdetailSample and saved with bitmapToStringPath,
                                        // and that path is loaded as the preview image.
                                        String firstImgurl = VideoUtils.bitmapToStringPath(TaskDetailsActivity.this, VideoUtils.getCurrentVideoBitmap(mLoginInfoEntity.getTasksample1(), vvTaskdetailSample));
                                        GlideUtils.
                                                LoadNormalImageAndInto(TaskDetailsActivity.this, firstImgurl, imgTaskdetailSample);
                                    }
                                    // Tapping the preview starts PLVideoViewActivity through the
                                    // shared mIntent, with the sample as "url" and liveStreaming
                                    // set to 0.
                                    imgTaskdetailSample.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mIntent.setClass(TaskDetailsActivity.this, PLVideoViewActivity.class);
                                            mIntent.putExtra("url", mLoginInfoEntity.getTasksample1());
                                            mIntent.putExtra("liveStreaming", 0);
                                            startActivity(mIntent);
                                        }
                                    });
                                    break;
                                // Handled the same way as types 1 and 2.
                                case 5:
                                    imgTaskdetailSample.setVisibility(View.GONE);
                                    llTaskdetailAnswer.setVisibility(View.VISIBLE);
                                    tvTaskdetailAnswerEdit.setText(mLoginInfoEntity.getTaskanswer());
                                    tvTaskdetailTasknameEdit.setText(mLoginInfoEntity.getTaskname());
                                    tvTaskdetailTaskscoreEdit.setText(mLoginInfoEntity.getScore() + "分");
                                    tvTaskdetailTaskscoreFulledit.setText(mLoginInfoEntity.getFullscore() + "分");
                                    tvTaskdetailDetailEdit.setText(mLoginInfoEntity.getTaskdesc());
                                    break;
                            }
                        } else {
                            // The server's message is read from the reply and shown for the long
                            // toast duration.
                            String strMsg = mJsonUtils.readMsg(msg, TaskDetailsActivity.this);
                            ToastUtil.showLong(TaskDetailsActivity.this, strMsg);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
