/*
 * Shows a full-screen task-completed page with a five-second countdown, then opens
 * MemberInfoActivity. onCreate binds the views, then initView sets the window mode and creates the
 * shared Intent, and initData starts the countdown. Each tick of the CountDownTimer writes the
 * remaining seconds into tvActivityCountdown, and when it finishes it launches the next screen
 * with that Intent; onDestroy cancels the timer.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.utils.DeviceUtil;

/**
 * 完成任务欢迎
 */
public class TaskCompletedActivity extends BaseActivity {

    @BindView(R.id.img_start_page)
    ImageView imgStartPage;
    @BindView(R.id.tv_activity_countdown)
    TextView tvActivityCountdown;
    @BindView(R.id.tv_activity_congratulation)
    TextView tvActivityCongratulation;
    @BindView(R.id.rl_activity_taskcompelted_all)
    RelativeLayout rlActivityTaskcompeltedAll;
    /**
     * Kept as a field so onDestroy can reach the running timer.
     */
    CountDownTimer mCountDownTimer;
    private String teamid;
    private String activeid;
    Intent mIntent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_taskcompelted;
    }

    @Override
    protected void initView() {
        // When DeviceUtil.isOppo() or isEmui() is true the window is plain fullscreen; otherwise,
        // on Lollipop and later, content is laid out behind a transparent status bar, and on older
        // versions nothing changes.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // Created once here and reused by the timer's onFinish, so it must exist before the
        // countdown ends.
        if (mIntent == null) mIntent = new Intent();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView comes before initData because onFinish uses the mIntent that initView creates.
        initView();
        initData();
    }

    /**
     * 启动倒计时
     */
    private void initData() {
        countDown();
    }

    /**
     * 5秒倒计时，结束后跳转到 MemberInfoActivity
     */
    public void countDown() {
        // 5000 ms in total, with a tick every 1000 ms.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 3999 ms left shows "3".
                tvActivityCountdown.setText(millisUntilFinished / 1000 + "");

            }

            @Override
            public void onFinish() {
                mIntent.setClass(TaskCompletedActivity.this, MemberInfoActivity.class);
                startActivity(mIntent);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A countdown still running is cancelled, so nothing is started from a destroyed screen.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
