/*
 * Runs one task of a team activity. It reads the task and team ids from the launching Intent and
 * the stored id and token, then posts a task-detail request. When the reply comes back on
 * MyHandler, it shows one of five panels chosen by the task's upload type. The user answers with
 * typed text, with one of four choice buttons or image tiles sent as the letters A to D, with a
 * photo taken from the camera or gallery and cropped by ClipImageActivity, or with a recorded
 * video. Every request carries the same token, id and task fields, and every reply returns to the
 * same handler by its what code. So an accepted answer or upload always takes one path:
 * delayFinish posts CHANGE_VIEW after three seconds, the completion page replaces the task page,
 * and a five second countdown opens MemberInfoActivity.
 */
package com.sydero.goldteam.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.TaskInfoEntity;
import com.sydero.goldteam.mvp.xlistview.XListView;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.FileUtil;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;
import com.yanzhenjie.nohttp.OnUploadListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ButterKnife injects the views in onCreate. All five task panels (llStarttaskTasktype1,
 * llStarttaskTasktype2, llStarttaskTasktype3, llStarttaskStarttask and llStarttaskUploadvideo) sit
 * inside the one scroll view. For upload types 1 to 5, the TASK_INFO branch of MyHandler leaves
 * exactly one of them visible.
 */
public class StartTaskActivity extends BaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.sl_starttask_alltask)
    ScrollView slStarttaskAlltask;
    @BindView(R.id.tv_starttask_commit)
    TextView tvStarttaskCommit;
    @BindView(R.id.tv_starttask_jumptask)
    TextView tvStarttaskJumptask;
    @BindView(R.id.tv_starttask_start)
    TextView tvStarttaskStart;
    @BindView(R.id.tv_starttask_starttask_guizedesc)
    TextView tvStarttaskStarttaskGuizedesc;
    @BindView(R.id.iv_starttask_starttask_taskimg)
    ImageView ivStarttaskStarttaskTaskimg;
    @BindView(R.id.tv_starttask_starttask_taskname)
    TextView tvStarttaskStarttaskTaskname;
    @BindView(R.id.tv_starttask_starttask_taskdesc)
    TextView tvStarttaskStarttaskTaskdesc;
    @BindView(R.id.tv_starttask_starttask_totalscore)
    TextView tvStarttaskStarttaskTotalscore;
    @BindView(R.id.ll_starttask_starttask)
    LinearLayout llStarttaskStarttask;
    @BindView(R.id.et_starttask_edittext)
    EditText etStarttaskEdittext;
    @BindView(R.id.tv_starttask_taskname2)
    TextView tvStarttaskTaskname2;
    @BindView(R.id.tv_starttask_taskdesc2)
    TextView tvStarttaskTaskdesc2;
    @BindView(R.id.tv_starttask_totalscore2)
    TextView tvStarttaskTotalscore2;
    @BindView(R.id.iv_starttask_taskimg)
    ImageView ivStarttaskTaskimg;
    @BindView(R.id.rl_starttask_taskdesc_3_img1)
    RelativeLayout rlStarttaskTaskdesc3Img1;
    @BindView(R.id.iv_starttask_taskdesc_3_img1)
    ImageView ivStarttaskTaskdesc3Img1;
    @BindView(R.id.rl_starttask_taskdesc_3_img2)
    RelativeLayout rlStarttaskTaskdesc3Img2;
    @BindView(R.id.iv_starttask_taskdesc_3_img2)
    ImageView ivStarttaskTaskdesc3Img2;
    @BindView(R.id.rl_starttask_taskdesc_3_img3)
    RelativeLayout rlStarttaskTaskdesc3Img3;
    @BindView(R.id.iv_starttask_taskdesc_3_img3)
    ImageView ivStarttaskTaskdesc3Img3;
    @BindView(R.id.rl_starttask_taskdesc_3_img4)
    RelativeLayout rlStarttaskTaskdesc3Img4;
    @BindView(R.id.iv_starttask_taskdesc_3_img4)
    ImageView ivStarttaskTaskdesc3Img4;
    @BindView(R.id.ll_starttask_tasktype_2)
    LinearLayout llStarttaskTasktype2;
    @BindView(R.id.ll_starttask_tasktype_3)
    LinearLayout llStarttaskTasktype3;

    /**
     * activeid, teamid and taskid come from the launching Intent in initData and are null when the
     * extra is missing. All three go into every request map. activeid and teamid are also handed
     * on to MemberInfoActivity when the countdown ends.
     */
    private String activeid;
    private String teamid;
    private String taskid;
    /**
     * position and listsize are read as strings from the Intent and are used only as the text of
     * tvStartteamMunber and tvStartteamMunberTotal in each TASK_INFO panel branch.
     */
    private String position;
    private String listsize;
    @BindView(R.id.ll_starttask_tasktype_1)
    LinearLayout llStarttaskTasktype1;
    @BindView(R.id.tv_starttask_taskdesc)
    TextView tvStarttaskTaskdesc;
    @BindView(R.id.tv_starttask_totalscore)
    TextView tvStarttaskTotalscore;
    @BindView(R.id.rl_startteam_title)
    RelativeLayout rlStartteamTitle;
    @BindView(R.id.tv_startteam_munber)
    TextView tvStartteamMunber;
    @BindView(R.id.tv_startteam_munber_total)
    TextView tvStartteamMunberTotal;
    /**
     * biggerid and token are read from AppConfig under the keys "id" and "token", with null as the
     * default. Both are sent with each request alongside the Intent ids.
     */
    String biggerid;
    String token;
    SharedPreferences.Editor editor;
    SharedPreferences sp;

    @BindView(R.id.rl_activity_taskcompelted_all)
    RelativeLayout rlActivityTaskcompeltedAll;
    @BindView(R.id.tv_activity_congratulation)
    TextView tvActivityCongratulation;
    @BindView(R.id.tv_activity_countdown)
    TextView tvActivityCountdown;
    /**
     * mIntent is created once in initView and reused by countDown's onFinish to open
     * MemberInfoActivity.
     */
    Intent mIntent;
    /**
     * mCountDownTimer holds the five second countdown started on the completion page, so onDestroy
     * can cancel it.
     */
    CountDownTimer mCountDownTimer;
    /**
     * timer holds the Timer of the pending three second switch from delayFinish. It is replaced on
     * each call and cancelled in onDestroy.
     */
    Timer timer;
    /**
     * handler receives the TASK_INFO, UPLOAD_SOT_ANSWER and FILE_UPLOAD replies passed to
     * HttpUtil, and also the CHANGE_VIEW message from delayFinish.
     */
    private MyHandler handler;
    /**
     * Message id for the switch to the completion page. It must differ from the request ids TASK_INFO,
     * UPLOAD_SOT_ANSWER and FILE_UPLOAD, which share the same handler.
     */
    private final int CHANGE_VIEW = 2457;
    /**
     * mJsonUtils reads the state, message and task entity out of the reply messages inside
     * MyHandler.
     */
    JsonUtils mJsonUtils;
    @BindView(R.id.tv_starttask_taskname)
    TextView tvStarttaskTaskname;
    @BindView(R.id.tv_starttask_taskdesc_3)
    TextView tvStarttaskTaskdesc3;
    @BindView(R.id.tv_starttask_totalscore3)
    TextView tvStarttaskTotalscore3;
    @BindView(R.id.tv_starttask_taskname3)
    TextView tvStarttaskTaskname3;
    @BindView(R.id.tv_starttask_commit_a)
    TextView tvStarttaskCommitA;
    @BindView(R.id.tv_starttask_commit_b)
    TextView tvStarttaskCommitB;
    @BindView(R.id.tv_starttask_commit_c)
    TextView tvStarttaskCommitC;
    @BindView(R.id.tv_starttask_commit_d)
    TextView tvStarttaskCommitD;
    @BindView(R.id.iv_starttask_uploadvideo_taskimg)
    ImageView ivStarttaskUploadvideoTaskimg;
    @BindView(R.id.ll_starttask_uploadvideo)
    LinearLayout llStarttaskUploadvideo;
    @BindView(R.id.tv_starttask_uploadvideo_totalscore)
    TextView tvStarttaskUploadvideoTotalscore;
    @BindView(R.id.tv_starttask_uploadvideo_guizedesc)
    TextView tvStarttaskUploadvideoGuizedesc;
    @BindView(R.id.tv_starttask_uploadvideo_start)
    TextView tvStarttaskUploadvideoStart;
    @BindView(R.id.tv_starttask_uploadvideo_taskdesc)
    TextView tvStarttaskUploadvideoTaskdesc;
    @BindView(R.id.tv_starttask_uploadvideo_taskname)
    TextView tvStarttaskUploadvideoTaskname;
    @BindView(R.id.tv_starttask_uploadvideo_checkvideo)
    TextView tvStarttaskUploadvideoCheckvideo;
    @BindView(R.id.vv_starttask_uploadvideo_taskvideo)
    VideoView vvStarttaskUploadvideoTaskvideo;
    @BindView(R.id.vv_starttask_uploadvideo_selectvideo)
    VideoView vvStarttaskUploadvideoUploadtaskvideo;
    /**
     * filePath is the path of the cropped image, set when REQUEST_CROP_PHOTO returns. The start
     * button calls UpLoad only when this path passes FileUtil.isJpg.
     */
    String filePath = "";
    /**
     * videoFilePath is the path of the recorded video, set when REQUEST_VIDEO_CAPTURE returns.
     * UpLoadMp4 runs only when it passes FileUtil.isMp4.
     */
    String videoFilePath = "";
    /**
     * tempFile is the file the camera writes the photo into. It is read back when REQUEST_CAPTURE
     * returns and is kept across recreation through onSaveInstanceState.
     */
    private File tempFile;
    /**
     * The six codes 100 to 105 must stay distinct. 100, 101, 102 and 105 route results in
     * onActivityResult, and 103 and 104 route permission results in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int REQUEST_VIDEO_CAPTURE = 105;
    /**
     * type is set to 2 when the upload image view is tapped. It is forwarded to ClipImageActivity,
     * and the crop result draws the bitmap into ivStarttaskStarttaskUploadtaskimg only when it is
     * still 2.
     */
    private int type;
    /**
     * tempVideoFile is the EXTRA_OUTPUT target for recording. It is kept across recreation
     * together with tempFile.
     */
    private File tempVideoFile;
    @BindView(R.id.iv_starttask_starttask_uploadtaskimg)
    ImageView ivStarttaskStarttaskUploadtaskimg;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_starttask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initView already touches bound views such as
        // rlActivityTaskcompeltedAll and slStarttaskAlltask.
        ButterKnife.bind(this);
        // initView runs before initData because it creates handler and mJsonUtils, which
        // getTaskInfo and the reply handling use.
        initView();
        initData();
        // The temp files are set up here, after the request is sent. A saved Bundle restores the
        // same files, so a camera result that arrives after recreation still finds its output.
        createCameraTempFile(savedInstanceState);
    }

    private void initData() {
        // getStringExtra returns null for a missing key, and such nulls are sent as is in the
        // request maps.
        activeid = getIntent().getStringExtra("activeid");
        teamid = getIntent().getStringExtra("teamid");
        taskid = getIntent().getStringExtra("taskid");
        position = getIntent().getStringExtra("position");
        listsize = getIntent().getStringExtra("listsize");
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
        getTaskInfo();
    }

    @Override
    protected void initView() {
        // On devices that DeviceUtil reports as Oppo or EMUI, the window goes full screen.
        // Otherwise, on API 21 and later, the layout is drawn behind a transparent status bar. On
        // older non-Oppo, non-EMUI devices, neither setting is applied.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (Build.VERSION.SDK_INT >= 24) {
            /**
             * android 7.0兼容绝对路径uri，判断最高版本，启用VmPolicy
             */
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // The task page starts visible and the completion page hidden. CHANGE_VIEW in MyHandler
        // swaps them.
        rlActivityTaskcompeltedAll.setVisibility(View.GONE);
        slStarttaskAlltask.setVisibility(View.VISIBLE);
        // The null checks keep a second initView call from replacing handler while earlier
        // requests still hold a reference to it.
        if (handler == null) handler = new MyHandler(this);
        if (mJsonUtils == null) mJsonUtils = new JsonUtils();
        if (mIntent == null) mIntent = new Intent();
    }


    /**
     * Part of XListView.IXListViewListener. Both onRefresh and onLoadMore are empty, so refresh
     * and load-more gestures do nothing on this screen.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 任务详情
     */
    public void getTaskInfo() {
        // The reply arrives as message TASK_INFO on handler, where the task type chooses which panel is
        // shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("taskid", taskid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.TASK_INFO, IConstants.TASK_INFO, map, this, handler);
    }

    /**
     * 提交抢答答案
     */
    public void UpLoadSotAnswer(String answer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("taskid", taskid);
        map.put("answer", answer);
        // The toast appears before the request is sent, so it reports what was submitted, not
        // whether the server accepted it.
        ToastUtil.showShortRelase(StartTaskActivity.this, "已提交" + answer);
        // The reply to UPLOAD_SOT_ANSWER is handled like the upload's FILE_UPLOAD: the switch to the completion page
        // starts only when the answer was accepted.
        HttpUtil.getInstance().noHttpPost(IRequestCode.UPLOAD_SOT_ANSWER, IConstants.UPLOAD_SOT_ANSWER, map, this, handler);
    }

    /**
     * 文件上传
     */
    public void UpLoad() {
        // The dialog is dismissed only in the handler's FILE_UPLOAD branch, whatever state that reply
        // carries.
        mCustomDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("taskid", taskid);

        HttpUtil http = HttpUtil.getInstance();
        // The file sent is filePath, the cropped image checked by FileUtil.isJpg in onViewClicked.
        // The toast below appears right after the upload is started.
        http.uploadSingleFile(IRequestCode.FILE_UPLOAD, IConstants.FILE_UPLOAD, map, StartTaskActivity.this, handler, filePath, mOnUploadListener);
        ToastUtil.showShortRelase(StartTaskActivity.this, "文件正在上传中");

    }

    /**
     * 视频文件上传
     */
    public void UpLoadMp4() {
        // This uses the same what code FILE_UPLOAD as the image upload, so the handler treats both
        // uploads alike. Unlike UpLoad, no toast is shown here.
        mCustomDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("taskid", taskid);

        HttpUtil http = HttpUtil.getInstance();
        // The file sent is videoFilePath, which was checked with FileUtil.isMp4 before this method
        // is called.
        http.uploadSingleFile(IRequestCode.FILE_UPLOAD, IConstants.FILE_UPLOAD, map, StartTaskActivity.this, handler, videoFilePath, mOnUploadListener);


    }

    /**
     * All callbacks here are empty. The screen reacts to an upload only through the FILE_UPLOAD message
     * on handler.
     */
    private OnUploadListener mOnUploadListener = new OnUploadListener() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onCancel(int what) {

        }

        @Override
        public void onProgress(int what, int progress) {
        }

        @Override
        public void onFinish(int what) {
        }

        @Override
        public void onError(int what, Exception exception) {

        }
    };

    /**
     * 提交答案3秒后切换到完成页面
     */

    public void delayFinish() {
        // TimerTask runs on the Timer's own thread, so it only posts CHANGE_VIEW. The view changes
        // then run on the handler's thread, the main thread that created it in initView. 3000 is
        // in milliseconds. A switch still pending is cancelled, so it happens once.
        TimerTask task = new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(CHANGE_VIEW);
            }
        };
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(task, 3000);
    }

    public void countDown() {
        // The countdown lasts 5000 ms and ticks every 1000 ms. onTick shows whole seconds left
        // with truncating division: for example, 4990 ms left shows "4" and 1990 ms shows "1".
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvActivityCountdown.setText("" + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, MemberInfoActivity is opened with activeid, teamid and
                // state "1". This screen does not call finish here.
                mIntent.setClass(StartTaskActivity.this, MemberInfoActivity.class);
                mIntent.putExtra("activeid", activeid);
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("state", "1");
                startActivity(mIntent);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen cancels the pending switch and the countdown, so MemberInfoActivity
        // is not opened from a screen that is gone.
        if (timer != null) timer.cancel();
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_starttask_commit, R.id.tv_starttask_jumptask, R.id.tv_starttask_start,
            R.id.tv_starttask_commit_a, R.id.tv_starttask_commit_b, R.id.tv_starttask_commit_c,
            R.id.tv_starttask_commit_d, R.id.rl_starttask_taskdesc_3_img1, R.id.rl_starttask_taskdesc_3_img2,
            R.id.rl_starttask_taskdesc_3_img3, R.id.rl_starttask_taskdesc_3_img4, R.id.tv_startteam_munber_total,
            R.id.tv_starttask_uploadvideo_start, R.id.iv_starttask_starttask_uploadtaskimg,
            R.id.tv_starttask_uploadvideo_checkvideo})
    public void onViewClicked(View view) {
        // One click handler serves every view listed in the annotation and branches on the view
        // id.
        switch (view.getId()) {
            case R.id.tv_starttask_start:
                // The start button uploads only after a cropped image path exists that
                // FileUtil.isJpg accepts. Otherwise a toast asks for an image.
                if (filePath != null && FileUtil.isJpg(filePath)) {
                    UpLoad();
                } else {
                    ToastUtil.showShortRelase(StartTaskActivity.this, "请添加图片");
                }
                break;
            case R.id.tv_starttask_commit:
                // The typed answer is trimmed before the check and before it is sent, so input
                // made only of spaces counts as empty and shows a toast instead.
                if (!TextUtils.isEmpty(etStarttaskEdittext.getText().toString().trim()))
                    UpLoadSotAnswer(etStarttaskEdittext.getText().toString().trim());
                else ToastUtil.showShortRelase(StartTaskActivity.this, "请输入内容");
                break;
            // Skipping shows a toast and closes the screen without sending any request.
            case R.id.tv_starttask_jumptask:
                ToastUtil.showShort(StartTaskActivity.this, "跳过任务");
                finish();
                break;
            // The choice buttons always send the fixed letters A to D, not the option text that
            // the TASK_INFO branch put on them.
            case R.id.tv_starttask_commit_a:
                UpLoadSotAnswer("A");
                break;
            case R.id.tv_starttask_commit_b:
                UpLoadSotAnswer("B");
                break;
            case R.id.tv_starttask_commit_c:
                UpLoadSotAnswer("C");
                break;
            case R.id.tv_starttask_commit_d:
                UpLoadSotAnswer("D");
                break;
            // The four image tiles of the type 5 panel map to A to D in the same order as the
            // choice buttons.
            case R.id.rl_starttask_taskdesc_3_img1:
                UpLoadSotAnswer("A");
                break;
            case R.id.rl_starttask_taskdesc_3_img2:
                UpLoadSotAnswer("B");
                break;
            case R.id.rl_starttask_taskdesc_3_img3:
                UpLoadSotAnswer("C");
                break;
            case R.id.rl_starttask_taskdesc_3_img4:
                UpLoadSotAnswer("D");
                break;

            case R.id.iv_starttask_starttask_uploadtaskimg://选择图片
                // type must be set before the picker opens, because the crop result checks it to
                // decide which ImageView shows the bitmap.
                type = 2;
                selectImage();
                break;
            // Both this prompt and the team total text view start recording through gotoVideo. The
            // second one is the view that shows listsize.
            case R.id.tv_starttask_uploadvideo_checkvideo://拍摄视频
                ToastUtil.showShort(StartTaskActivity.this, "拍摄视频");
                gotoVideo();
                break;
            case R.id.tv_startteam_munber_total://摄像
                gotoVideo();
                break;
            case R.id.tv_starttask_uploadvideo_start://上传视频
                // The video upload goes ahead only when the recorded path passes FileUtil.isMp4.
                // Otherwise a toast asks for a video file.
                if (videoFilePath != null && FileUtil.isMp4(videoFilePath)) {
                    UpLoadMp4();
                } else {
                    ToastUtil.showShortRelase(StartTaskActivity.this, "请添加视频文件");
                }
                break;
            default:
                break;
        }
    }

    private void selectImage() {
        // A bottom popup offers camera, gallery and cancel. Each button dismisses the popup after
        // acting.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) contentView.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) contentView.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        //创建并显示popWindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));  //要为popWindow设置一个背景才有效
        popupWindow.setOutsideTouchable(true);   //点击外部可关闭

        //在底部显示popWindow
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootview = inflater.inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查当前动态权限是否被授予
                if (ContextCompat.checkSelfPermission(StartTaskActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            StartTaskActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                }
                // The popup closes right away, whether the camera opened or a permission prompt
                // appeared.
                popupWindow.dismiss();
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery path needs READ_EXTERNAL_STORAGE. Below JELLY_BEAN no request is
                // made, so without the permission the tap only closes the popup.
                if (ContextCompat.checkSelfPermission(StartTaskActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ActivityCompat.requestPermissions(
                                StartTaskActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                READ_EXTERNAL_STORAGE_REQUEST_CODE);
                    }
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void gotoPhoto() {
        // Opens a chooser over the external image picker. The chosen item comes back as a content
        // URI in the REQUEST_PICK result.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        startActivityForResult(intent, REQUEST_PICK);
    }

    private void gotoCarema() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image into tempFile. The result Intent is not read;
        // REQUEST_CAPTURE rebuilds the URI from tempFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * The recording target is tempVideoFile. The REQUEST_VIDEO_CAPTURE branch takes the path from
     * the URI in the result data, or tempVideoFile when the camera returns no result data.
     */
    private void gotoVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempVideoFile));
        // MediaStore reads EXTRA_VIDEO_QUALITY 0 as low quality, and it reads EXTRA_DURATION_LIMIT
        // in seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10000);//限制时长
        startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
    }

    private void createCameraTempFile(Bundle savedInstanceState) {
        // A saved tempFile wins over a new one, so a photo taken before recreation is read from
        // the same path. A new one is named from the current milliseconds, as "<millis>.jpg" under
        // /image/ on external storage.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        }
        // tempVideoFile follows the same rule, with an ".mp4" name under /video/.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("tempVideoFile")) {
            tempVideoFile = (File) savedInstanceState.getSerializable("tempVideoFile");
        } else {
            tempVideoFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/video/"), System.currentTimeMillis() + ".mp4");
        }
    }

    private static String checkDirPath(String dirPath) {
        // An empty path is returned as "". Otherwise the directory is created if missing. The
        // result of mkdirs is not checked, and the input path is returned unchanged either way.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 把临时文件存至Bundle,横竖屏切换时Activity会被销毁重建
        outState.putSerializable("tempFile", tempFile);
        // The video target is saved under its own key, which createCameraTempFile reads back.
        outState.putSerializable("tempVideoFile", tempVideoFile);
    }

    public void gotoClipActivity(Uri uri) {
        // A null URI is ignored, so a pick result without data never opens the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(StartTaskActivity.this, ClipImageActivity.class);
        // The crop screen receives type and the source URI. Its result returns as
        // REQUEST_CROP_PHOTO with the cropped image URI in its data.
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A finished capture sends the photo in tempFile to cropping. A cancelled capture does
            // nothing.
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    //此处获取裁剪后的图片数据,并显示在imgaeview上
                    Uri uri = data.getData();
                    if (uri != null) {
                        // filePath is set from the cropped URI whatever type is, while the preview
                        // below is drawn only for type 2.
                        filePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        Bitmap bitMap = BitmapFactory.decodeFile(filePath);
                        LogUtil.e("ab_imgUrl", filePath);
                        if (type == 2)
                            ivStarttaskStarttaskUploadtaskimg.setImageBitmap(bitMap);

                    }
                }
                break;
            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // Without result data the video is in tempVideoFile, the EXTRA_OUTPUT given.
                    // If the returned data has no URI, nothing changes and the earlier
                    // videoFilePath stays.
                    Uri uri = data != null ? data.getData() : Uri.fromFile(tempVideoFile);
                    if (uri != null) {
                        // The record prompt is hidden and the preview VideoView plays the new
                        // clip. The completion listener is empty, so playback simply stops at the
                        // end.
                        tvStarttaskUploadvideoCheckvideo.setVisibility(View.GONE);
                        vvStarttaskUploadvideoUploadtaskvideo.setVisibility(View.VISIBLE);
                        videoFilePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        LogUtil.e("Video-----***-----Url", videoFilePath);
                        vvStarttaskUploadvideoUploadtaskvideo.setVideoURI(uri);
                        vvStarttaskUploadvideoUploadtaskvideo.setOnCompletionListener(new MyPlayerOnCompletionListener());
                        vvStarttaskUploadvideoUploadtaskvideo.start();
                    }
                }
                break;
        }
    }

    /**
     * 根据uri获取文件的真实路径
     *
     * @return file或无scheme的uri返回其路径，content的uri返回查询到的_data列，否则返回null
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the _data column is requested. That column name is shared by image and video
            // rows, so the same lookup also serves the video URI. If the cursor is empty or has no
            // such column, null is returned.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed after the single read, whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * An empty override of the window focus callback; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first entry is checked. A denial does
        // nothing, and the user must tap the popup button again.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCarema();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    /**
     * Routes messages by their what code: CHANGE_VIEW from delayFinish, and the request codes from
     * HttpUtil. The Activity is held weakly, and a message is dropped once that reference has been
     * cleared.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            // mJsonUtils.isState returns 0 for a successful reply, and every branch below tests
            // for that value.
            int state = 0;
            String strMsg = "";

            if (activity != null) {
                switch (msg.what) {

                    // Swaps the task page for the completion page and starts the five second
                    // countdown.
                    case CHANGE_VIEW:
                        slStarttaskAlltask.setVisibility(View.GONE);
                        rlActivityTaskcompeltedAll.setVisibility(View.VISIBLE);
                        countDown();
                        break;

                    case IRequestCode.TASK_INFO://获取队伍任务详情
                        state = mJsonUtils.isState(msg, StartTaskActivity.this);
                        if (state == 0) {
                            // On success the reply is read and parsed into the task entity. A null
                            // entity leaves every panel as it was.
                            mJsonUtils.readData(msg, StartTaskActivity.this);
                            TaskInfoEntity.DataBean mTaskInfo = mJsonUtils.getTaskInfo(msg, StartTaskActivity.this);
                            if (mTaskInfo != null) {
                                // The upload type picks the panel: 1 text answer, 2 choice
                                // buttons, 3 image upload, 4 video upload, 5 four image tiles. Any
                                // other value changes no panel.
                                switch (mTaskInfo.getTaskuploadtype()) {
                                    case 1:
                                        llStarttaskStarttask.setVisibility(View.GONE);
                                        llStarttaskTasktype2.setVisibility(View.GONE);
                                        llStarttaskTasktype3.setVisibility(View.GONE);
                                        llStarttaskTasktype1.setVisibility(View.VISIBLE);
                                        llStarttaskUploadvideo.setVisibility(View.GONE);
                                        tvStartteamMunber.setText(position + "");
                                        tvStartteamMunberTotal.setText(listsize + "");
                                        tvStarttaskTaskname.setText(mTaskInfo.getTaskname());
                                        tvStarttaskTotalscore.setText(mTaskInfo.getScore() + "分");
                                        tvStarttaskTaskdesc.setText(mTaskInfo.getTaskdesc());
                                        // A null sample hides the task image. Otherwise Glide
                                        // loads it into ivStarttaskTaskimg.
                                        if (mTaskInfo.getTasksample1() != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksample1(), ivStarttaskTaskimg);
                                        else
                                            ivStarttaskTaskimg.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        llStarttaskStarttask.setVisibility(View.GONE);
                                        llStarttaskTasktype2.setVisibility(View.VISIBLE);
                                        llStarttaskTasktype3.setVisibility(View.GONE);
                                        llStarttaskTasktype1.setVisibility(View.GONE);
                                        llStarttaskUploadvideo.setVisibility(View.GONE);
                                        // The option count shows that many buttons, filled in
                                        // order. For example, three options show A, B and C with
                                        // their texts and hide D. A count outside 1 to 4 leaves
                                        // the buttons as they were.
                                        switch (mTaskInfo.getTaskselect().size()) {
                                            case 1:
                                                tvStarttaskCommitA.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitA.setText(mTaskInfo.getTaskselect().get(0));
                                                tvStarttaskCommitB.setVisibility(View.GONE);
                                                tvStarttaskCommitC.setVisibility(View.GONE);
                                                tvStarttaskCommitD.setVisibility(View.GONE);
                                                break;
                                            case 2:
                                                tvStarttaskCommitA.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitA.setText(mTaskInfo.getTaskselect().get(0));
                                                tvStarttaskCommitB.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitB.setText(mTaskInfo.getTaskselect().get(1));
                                                tvStarttaskCommitC.setVisibility(View.GONE);
                                                tvStarttaskCommitD.setVisibility(View.GONE);
                                                break;
                                            case 3:
                                                tvStarttaskCommitA.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitA.setText(mTaskInfo.getTaskselect().get(0));
                                                tvStarttaskCommitB.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitB.setText(mTaskInfo.getTaskselect().get(1));
                                                tvStarttaskCommitC.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitC.setText(mTaskInfo.getTaskselect().get(2));
                                                tvStarttaskCommitD.setVisibility(View.GONE);
                                                break;
                                            case 4:
                                                tvStarttaskCommitA.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitA.setText(mTaskInfo.getTaskselect().get(0));
                                                tvStarttaskCommitB.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitB.setText(mTaskInfo.getTaskselect().get(1));
                                                tvStarttaskCommitC.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitC.setText(mTaskInfo.getTaskselect().get(2));
                                                tvStarttaskCommitD.setVisibility(View.VISIBLE);
                                                tvStarttaskCommitD.setText(mTaskInfo.getTaskselect().get(3));
                                                break;
                                        }
                                        tvStartteamMunber.setText(position + "");
                                        tvStartteamMunberTotal.setText(listsize + "");
                                        tvStarttaskTaskname2.setText(mTaskInfo.getTaskname());
                                        tvStarttaskTotalscore2.setText(mTaskInfo.getScore() + "分");
                                        tvStarttaskTaskdesc2.setText(mTaskInfo.getTaskdesc());
                                        break;
                                    case 3:
                                        llStarttaskStarttask.setVisibility(View.VISIBLE);
                                        llStarttaskTasktype2.setVisibility(View.GONE);
                                        llStarttaskTasktype3.setVisibility(View.GONE);
                                        llStarttaskTasktype1.setVisibility(View.GONE);
                                        llStarttaskUploadvideo.setVisibility(View.GONE);
                                        tvStartteamMunber.setText(position + "");
                                        tvStartteamMunberTotal.setText(listsize + "");
                                        tvStarttaskStarttaskTaskname.setText(mTaskInfo.getTaskname());
                                        tvStarttaskStarttaskTaskdesc.setText(mTaskInfo.getTaskdesc());
                                        tvStarttaskStarttaskTotalscore.setText(mTaskInfo.getScore() + "分");
                                        // Like type 1, a null sample hides the image of this
                                        // panel.
                                        if (mTaskInfo.getTasksample1() != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksample1(), ivStarttaskStarttaskTaskimg);
                                        else
                                            ivStarttaskStarttaskTaskimg.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        llStarttaskUploadvideo.setVisibility(View.VISIBLE);
                                        llStarttaskStarttask.setVisibility(View.GONE);
                                        llStarttaskTasktype2.setVisibility(View.GONE);
                                        llStarttaskTasktype3.setVisibility(View.GONE);
                                        llStarttaskTasktype1.setVisibility(View.GONE);
                                        tvStartteamMunber.setText(position + "");
                                        tvStartteamMunberTotal.setText(listsize + "");
                                        tvStarttaskUploadvideoTaskname.setText(mTaskInfo.getTaskname());
                                        tvStarttaskUploadvideoTaskdesc.setText(mTaskInfo.getTaskdesc());
                                        tvStarttaskUploadvideoTotalscore.setText(mTaskInfo.getScore() + "分");
                                        // The first else belongs to the isMp4 test and the second
                                        // to the null test. An mp4 sample is played from its
                                        // parsed URI, any other sample is loaded as an image, and
                                        // a null sample hides both views.
                                        if (mTaskInfo.getTasksample1() != null)
                                            if (!FileUtil.isMp4(mTaskInfo.getTasksample1())) {
                                                ivStarttaskUploadvideoTaskimg.setVisibility(View.VISIBLE);
                                                vvStarttaskUploadvideoTaskvideo.setVisibility(View.GONE);
                                                GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksample1(), ivStarttaskUploadvideoTaskimg);
                                            } else {
                                                ivStarttaskUploadvideoTaskimg.setVisibility(View.GONE);
                                                vvStarttaskUploadvideoTaskvideo.setVisibility(View.VISIBLE);
                                                vvStarttaskUploadvideoTaskvideo.setVideoURI(Uri.parse(mTaskInfo.getTasksample1()));
                                                vvStarttaskUploadvideoTaskvideo.start();
                                            }
                                        else {
                                            ivStarttaskUploadvideoTaskimg.setVisibility(View.GONE);
                                            vvStarttaskUploadvideoTaskvideo.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 5:
                                        llStarttaskStarttask.setVisibility(View.GONE);
                                        llStarttaskTasktype2.setVisibility(View.GONE);
                                        llStarttaskTasktype3.setVisibility(View.VISIBLE);
                                        llStarttaskTasktype1.setVisibility(View.GONE);
                                        llStarttaskUploadvideo.setVisibility(View.GONE);
                                        tvStartteamMunber.setText(position + "");
                                        tvStartteamMunberTotal.setText(listsize + "");
                                        tvStarttaskTaskname3.setText(mTaskInfo.getTaskname());
                                        tvStarttaskTotalscore3.setText(mTaskInfo.getScore() + "分");
                                        tvStarttaskTaskdesc3.setText(mTaskInfo.getTaskdesc());
                                        // Entries 0 to 3 of the task files fill the four tiles in
                                        // order. A null entry hides its tile, and tapping a tile
                                        // sends its letter.
                                        if (mTaskInfo.getTasksfile().get(0) != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksfile().get(0), ivStarttaskTaskdesc3Img1);
                                        else
                                            rlStarttaskTaskdesc3Img1.setVisibility(View.GONE);

                                        if (mTaskInfo.getTasksfile().get(1) != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksfile().get(1), ivStarttaskTaskdesc3Img2);
                                        else
                                            rlStarttaskTaskdesc3Img2.setVisibility(View.GONE);

                                        if (mTaskInfo.getTasksfile().get(2) != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksfile().get(2), ivStarttaskTaskdesc3Img3);
                                        else
                                            rlStarttaskTaskdesc3Img3.setVisibility(View.GONE);

                                        if (mTaskInfo.getTasksfile().get(3) != null)
                                            GlideUtils.LoadNormalImageAndIntoTransform5(StartTaskActivity.this, mTaskInfo.getTasksfile().get(3), ivStarttaskTaskdesc3Img4);
                                        else
                                            rlStarttaskTaskdesc3Img4.setVisibility(View.GONE);
                                        break;
                                }

                            }
                        } else {
                            // A non-zero state shows the server's message as a long toast, and no
                            // panel is changed.
                            strMsg = mJsonUtils.readMsg(msg, StartTaskActivity.this);
                            ToastUtil.showLong(StartTaskActivity.this, strMsg);
                        }
                        break;
                    // An answer reply and an upload reply are handled the same way. Success
                    // schedules the switch to the completion page, and the dialog is dismissed in
                    // every case.
                    case IRequestCode.UPLOAD_SOT_ANSWER://提交抢答答案
                    case IRequestCode.FILE_UPLOAD://文件上传
                        state = mJsonUtils.isState(msg, StartTaskActivity.this);
                        if (state == 0) {
                            delayFinish();
                        }
                        mCustomDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Set on the recorded video's preview. onCompletion is empty, so nothing follows the end of
     * playback.
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {

        }
    }
}
