/*
 * Shows the result summary of a finished activity for the stored team, and opens the team ranking
 * on request. onCreate binds the views and sets up the window, the handler, the JSON helper and a
 * reusable Intent. It then reads the team, activity and user ids and the token from AppConfig, and
 * posts a TASK_ENDDETAILS request. The reply comes back through MyHandler, which parses it with
 * the shared JsonUtils and fills the four counters. The ranking button posts a TASK_IFCHECK
 * request with the same parameters and starts RankingActivity.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveResultEntity;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class TaskEndActivity extends BaseActivity {

    @BindView(R.id.tv_compelted)
    TextView tvCompelted;
    @BindView(R.id.tv_tbd)
    TextView tvTbd;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_taskend_checkteamranking)
    TextView tvTaskCheckteamranking;
    @BindView(R.id.ll_taskend_view)
    LinearLayout llTaskendView;
    /**
     * Read from AppConfig in initData; a key missing there leaves its field null, and it is put
     * into both request maps as null.
     */
    private String activeid;
    private String biggerid;
    private String token;
    private String teamid;
    private String state;
    private MyHandler handler;

    JsonUtils mJsonUtils;

    Intent mIntent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_taskend;
    }

    @Override
    protected void initView() {
        // When DeviceUtil.isOppo or isEmui returns true, the window hides the status bar through
        // FLAG_FULLSCREEN. Otherwise, on API 21 and later, the content is laid out behind a
        // transparent status bar, and below 21 the window is left unchanged.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                //5.0 全透明实现
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        // The null checks keep the same handler, JSON helper and Intent if initView runs again, so
        // replies to requests already sent still reach this handler.
        if (handler == null) {
            handler = new MyHandler(this);
        }

        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
    }

    /**
     * Left empty, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the reply handler writes to them. initView must also run
        // before initData, so the handler passed to the first request is not null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        teamid = AppConfig.getInstance().getString("teamid", null);
        activeid = AppConfig.getInstance().getString("activeid", null);
        state = AppConfig.getInstance().getString("state", null);
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
        getActiveResult();
    }

    @OnClick({R.id.tv_taskend_checkteamranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // MyHandler has no case for the TASK_IFCHECK reply from getActiveLookOver, so the ranking
            // screen opens at once without waiting for it.
            case R.id.tv_taskend_checkteamranking:
                // 检查排名
                getActiveLookOver();
                // mIntent is reused across clicks; each click sets the target again and overwrites
                // the three extras under the same keys.
                mIntent.setClass(TaskEndActivity.this, RankingActivity.class);
                mIntent.putExtra("activeid", activeid);
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("secleteType", "1");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }


    public void getActiveResult() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("biggerid", biggerid);
        params.put("activeid", activeid);
        params.put("teamid", teamid);
        // The reply carries TASK_ENDDETAILS as its what code, which must match the case in
        // MyHandler.handleMessage.
        HttpUtil.getInstance().noHttpPost(IRequestCode.TASK_ENDDETAILS, IConstants.TASK_ENDDETAILS, params,
                TaskEndActivity.this, handler);
    }

    /**
     * Posts the same four parameters as getActiveResult, but to the TASK_IFCHECK endpoint under
     * that request code.
     */
    public void getActiveLookOver() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("biggerid", biggerid);
        params.put("activeid", activeid);
        params.put("teamid", teamid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.TASK_IFCHECK, IConstants.TASK_IFCHECK, params,
                TaskEndActivity.this, handler);
    }

    /**
     * 通过弱引用持有 Activity，防止内存泄漏
     */
    private class MyHandler extends Handler {
        /**
         * Holds only a weak reference, so once the activity has been collected, get returns null
         * and handleMessage drops the message.
         */
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity theActivity = mActivity.get();
            int state;
            if (theActivity != null) {
                switch (msg.what) {
                    case IRequestCode.TASK_ENDDETAILS:
                        // 活动结果详情
                        state = mJsonUtils.isState(msg, TaskEndActivity.this);
                        // Only a state of 0 from isState goes on to parsing; any other value
                        // leaves the four counters as the layout set them.
                        if (state == 0) {
                            mJsonUtils.readData(msg, TaskEndActivity.this);
                            ActiveResultEntity.DataBean mResultInfo = mJsonUtils.getActiveResultInfo(msg, TaskEndActivity.this);
                            // Each counter is its label followed by the value; for example, a
                            // total of 12 tasks shows 任务总数：12.
                            tvTotal.setText("任务总数：" + mResultInfo.getTotaltask());
                            tvCompelted.setText("完成任务数：" + mResultInfo.getTeamtask());
                            tvTbd.setText("已审核任务数：" + mResultInfo.getOvernum());
                            tvTotalScore.setText("当前得分：" + mResultInfo.getTeamscore());

                        }
                        break;

                    default:
                        break;
                }

            }
        }
    }
}
