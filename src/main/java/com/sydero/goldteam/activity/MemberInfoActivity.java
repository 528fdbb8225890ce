/*
 * Shows a member's progress in an activity: a header of status fields and four switchable lists
 * (open tasks, pending tasks, completed tasks and team members), each filled by its own server
 * request. Every request goes through HttpUtil with the same token, biggerid, activeid and teamid
 * values and with mHandler as the reply target. MyHandler routes each reply by msg.what, parses it
 * with mJsonUtils and pushes the result into the matching adapter. onCreate must run initView
 * before initData so that the handler and parser exist when the first requests go out. The status
 * and open-task requests are sent again on pull-to-refresh, restart and state restore. A status
 * reply whose rate equals its task count, or that carries state 1009, opens TaskEndActivity.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.adapter.CompletedActiveTaskAdapter;
import com.sydero.goldteam.adapter.TeamInfoAdapter;
import com.sydero.goldteam.adapter.UndoneActiveTaskAdapter;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveTaskStatusEntity;
import com.sydero.goldteam.entity.active.CompletedActiveTaskEntity;
import com.sydero.goldteam.entity.active.TeamInfoEntity;
import com.sydero.goldteam.entity.active.UndoneActiveTaskEntity;
import com.sydero.goldteam.mvp.xlistview.XListView;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.TimeUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 成员信息
 */
public class MemberInfoActivity extends BaseActivity implements XListView.IXListViewListener {
   
    @BindView(R.id.tv_taskinfo_gamename)
    TextView tvTaskinfoGamename;
    @BindView(R.id.tv_taskinfo_name)
    TextView tvTaskinfoName;
    @BindView(R.id.tv_taskinfo_checkraning)
    TextView tvTaskinfoCheckraning;
    @BindView(R.id.civ_taskinfo_headimg)
    CircleImageView civTaskinfoHeadimg;
    @BindView(R.id.tv_taskinfo_score_edit)
    TextView tvTaskinfoScoreEdit;
    @BindView(R.id.tv_taskinfo_state_edit)
    TextView tvTaskinfoStateEdit;
    @BindView(R.id.tv_taskinfo_Rate_edit)
    TextView tvTaskinfoRateEdit;
    @BindView(R.id.tv_taskinfo_time_edit)
    TextView tvTaskinfoTimeEdit;
    @BindView(R.id.tv_taskinfo_team_edit)
    TextView tvTaskinfoTeamEdit;
    @BindView(R.id.tv_taskinfo_score)
    TextView tvTaskinfoScore;
    @BindView(R.id.tv_taskinfo_state)
    TextView tvTaskinfoState;
    @BindView(R.id.tv_taskinfo_Rate)
    TextView tvTaskinfoRate;
    @BindView(R.id.tv_taskinfo_time)
    TextView tvTaskinfoTime;
    @BindView(R.id.tv_taskinfo_team)
    TextView tvTaskinfoTeam;
    @BindView(R.id.iv_taskinfo_teams)
    ImageView ivTaskinfoTeams;
    @BindView(R.id.iv_taskinfo_task)
    ImageView ivTaskinfoTask;
    @BindView(R.id.iv_taskinfo_completed)
    ImageView ivTaskinfoCompleted;
    @BindView(R.id.iv_taskinfo_tbd)
    ImageView ivTaskinfoTbd;
    /**
     * The four XListViews all use this activity as their listener, but initData enables
     * pull-to-refresh only on the open-task list, so onRefresh can only be triggered from that
     * list.
     */
    @BindView(R.id.lv_taskinfo_detaillist)
    XListView lvTaskinfoDetaillist;
    @BindView(R.id.lv_taskinfo_activetask_list)
    XListView lvTaskinfoActivetaskList;
    @BindView(R.id.lv_taskinfo_tbdtask_list)
    XListView lvTaskinfoTbdtaskList;
    @BindView(R.id.lv_taskinfo_comepletedtask_list)
    XListView lvTaskinfoComepletedtaskList;
    
    /**
     * Backing list for the open-task adapter. The item click handler reads it at click time, and
     * the tapped row maps to element position - 1 here.
     */
    private List<UndoneActiveTaskEntity.DataBean> mUndoneTeamInfoList = new ArrayList<>();
    /**
     * Pending-task rows use the same entity type and JsonUtils parser as open tasks, but they are
     * kept in this separate list with their own adapter.
     */
    private List<UndoneActiveTaskEntity.DataBean> mTBDTeamInfoList = new ArrayList<>();
    private List<CompletedActiveTaskEntity.DataBean> mCompletedTeamInfoList = new ArrayList<>();
    private List<TeamInfoEntity.DataBean.UserlistBean> mTeamInfo = new ArrayList<>();
    /**
     * Starts as an empty bean, so a tap on an open task before the first status reply reads the
     * bean's default rate and task values. Each successful ACTIVE_TASK_STATUS reply replaces it.
     */
    ActiveTaskStatusEntity.DataBean mActiveTaskStatusEntity = new ActiveTaskStatusEntity.DataBean();
    
    /**
     * Created in initView. Every request passes it as the reply target, and handleMessage
     * dispatches the replies by request code.
     */
    private MyHandler mHandler;
    private String activeid;
    private String teamid;
    private CompletedActiveTaskAdapter mCompletedActiveTaskAdapter;
    private UndoneActiveTaskAdapter mUndoneActiveTaskInfoAdapter;
    private UndoneActiveTaskAdapter mTbdActiveTaskInfoAdapter;
    private TeamInfoAdapter mTeamInfoAdapter;
    /**
     * Shared intent that setClass reuses for the end and ranking screens. Item clicks replace it
     * with a new Intent, so extras put on it stay until such a replacement.
     */
    Intent mIntent;
    JsonUtils mJsonUtils;
    String token, status, biggerid;
    
    @Override
    protected int getContentViewId() {
        // Layout for this screen. ButterKnife.bind runs right after super.onCreate, so every view
        // bound above must exist in this layout by then.
        return R.layout.activity_memberinfo;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which configures the bound XListViews. initView runs
        // before initData so that mHandler exists before any request is sent.
        ButterKnife.bind(this);
        
        initView();
        initData();
        
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back-key event, both press and release, so the back key never reaches the
        // default handling and never closes this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.dispatchKeyEvent(event);
    }
    
    /**
     * 初始化控件
     */
    private void initData() {
        
        // The credentials and the team id come from AppConfig, while activeid comes from the
        // launching intent. onPause, onSaveInstanceState and onRestoreInstanceState later
        // overwrite teamid with the intent's "teamid" extra.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
        activeid = getIntent().getStringExtra("activeid");
        teamid = AppConfig.getInstance().getString("teamid", null);
        
        // These requests go out before the adapters below are created. Replies are handled as
        // messages by a Handler on this same thread, so none can be processed until initData has
        // returned and the adapters exist.
        getActiveTaskStatus();
        getUndoneActiveTask();
        mUndoneActiveTaskInfoAdapter = new UndoneActiveTaskAdapter(this);
        // Only this list has pull-to-refresh. Pulling calls onRefresh, and load() stops the
        // spinner when the open-task reply arrives.
        lvTaskinfoActivetaskList.setPullRefreshEnable(true);
        lvTaskinfoActivetaskList.setPullLoadEnable(false, 8);
        lvTaskinfoActivetaskList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTaskinfoActivetaskList.setXListViewListener(this);
        lvTaskinfoActivetaskList.setAdapter(mUndoneActiveTaskInfoAdapter);
        
        // The pending, completed and team lists are set up without pull-to-refresh. Their data is
        // fetched only when their tab icon is tapped in onViewClicked.
        lvTaskinfoTbdtaskList.setPullRefreshEnable(false);
        lvTaskinfoTbdtaskList.setPullLoadEnable(false, 8);
        lvTaskinfoTbdtaskList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTaskinfoTbdtaskList.setXListViewListener(this);
        // The pending list has its own adapter, so its rows never show in the active list.
        mTbdActiveTaskInfoAdapter = new UndoneActiveTaskAdapter(this);
        lvTaskinfoTbdtaskList.setAdapter(mTbdActiveTaskInfoAdapter);
        
        mCompletedActiveTaskAdapter = new CompletedActiveTaskAdapter(this);
        
        lvTaskinfoComepletedtaskList.setPullRefreshEnable(false);
        lvTaskinfoComepletedtaskList.setPullLoadEnable(false, 8);
        lvTaskinfoComepletedtaskList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTaskinfoComepletedtaskList.setXListViewListener(this);
        lvTaskinfoComepletedtaskList.setAdapter(mCompletedActiveTaskAdapter);
        
        mTeamInfoAdapter = new TeamInfoAdapter(this);
        
        lvTaskinfoDetaillist.setPullRefreshEnable(false);
        lvTaskinfoDetaillist.setPullLoadEnable(false, 8);
        lvTaskinfoDetaillist.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTaskinfoDetaillist.setXListViewListener(this);
        lvTaskinfoDetaillist.setAdapter(mTeamInfoAdapter);
        
    }
    
    @Override
    protected void initView() {
        // On devices matched by isOppo or isEmui, the window is made plain fullscreen. On other
        // devices from Lollipop up, the layout extends under a transparent status bar that stays
        // visible. Below Lollipop on other devices, the window is left unchanged.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        
        // Because of these null checks, a repeated initView call keeps the existing handler,
        // parser and intent instead of replacing them.
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        
    }
    
    private void initEvents() {
        lvTaskinfoActivetaskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(MemberInfoActivity.this, StartTaskActivity.class);
                mIntent.putExtra("taskid", mUndoneTeamInfoList.get(position - 1).getId() + "");
                mIntent.putExtra("position", mActiveTaskStatusEntity.getRate() + 1 + "");
                mIntent.putExtra("listsize", "" + mActiveTaskStatusEntity.getTask());
                mIntent.putExtra("activeid", activeid);
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("taskmode", mUndoneTeamInfoList.get(position - 1).getTaskmode() + "");
                mIntent.putExtra("tasktype", mUndoneTeamInfoList.get(position - 1).getTasktype() + "");
                LogUtil.e("tag", "id--------------- " + mUndoneTeamInfoList.get(position - 1).getId() + "");
                startActivity(mIntent);
            }
        });
        
        lvTaskinfoComepletedtaskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(MemberInfoActivity.this, TaskDetailsActivity.class);
                mIntent.putExtra("logid", mCompletedTeamInfoList.get(position - 1).getLogid() + "");
                mIntent.putExtra("activeid", activeid);
                mIntent.putExtra("teamid", teamid);
                LogUtil.e("tag", "id--------------- " + mCompletedTeamInfoList.get(position - 1).getId() + "");
                startActivity(mIntent);
            }
        });
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the open-task data before fetching it again when the screen comes back from
        // another activity, so the reply is parsed into an empty list.
        mUndoneTeamInfoList.clear();
        getActiveTaskStatus();
        getUndoneActiveTask();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Reloads both ids from the launching intent on every pause, replacing the teamid that
        // initData read from AppConfig. If the intent has no "teamid" extra, teamid is null for
        // the requests that follow.
        activeid = getIntent().getStringExtra("activeid");
        teamid = getIntent().getStringExtra("teamid");
    }
    
    /**
     * 获取团队信息
     */
    public void getTeamInfo() {
        // Each request builder sends the same four values and differs only in its request code and
        // URL constant. The request code is what MyHandler switches on when the reply arrives. A
        // null token or id is put into the map as it is.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        // The team member list is requested only from the teams tab.
        HttpUtil.getInstance().noHttpPost(IRequestCode.TEAM_INFO, IConstants.TEAM_INFO, map, this, mHandler);
        
    }
    
    /**
     * 获取待完成活动任务
     */
    public void getUndoneActiveTask() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        // Sent from initData, onRestart, onRefresh, state restore and the open-task tab. Every
        // caller except initData clears mUndoneTeamInfoList first, because the reply is parsed
        // into that same list.
        HttpUtil.getInstance().noHttpPost(IRequestCode.UNDONE_ACTIVE_TASKS, IConstants.UNDONE_ACTIVE_TASKS, map, this, mHandler);
        
    }
    
    /**
     * 获取待定待完成活动任务
     */
    public void getTbdActiveTask() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        // Sent only from the pending tab.
        HttpUtil.getInstance().noHttpPost(IRequestCode.TBD_ACTIVE_TASK, IConstants.TBD_ACTIVE_TASK, map, this, mHandler);
        
    }
    
    /**
     * 获取已完成活动任务
     */
    public void getCompletedActiveTask() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        // Sent only from the completed tab.
        HttpUtil.getInstance().noHttpPost(IRequestCode.COMPLETED_ACTIVE_TASK, IConstants.COMPLETED_ACTIVE_TASK, map, this, mHandler);
        
    }
    
    /**
     * 获取活动任务环境状态
     */
    public void getActiveTaskStatus() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        // Sent together with the open-task request, except from the open-task tab, which sends
        // only the task list request.
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_TASK_STATUS, IConstants.ACTIVE_TASK_STATUS, map, this, mHandler);
        
    }
    
    /**
     * Holds the activity weakly and drops the message once that reference has been cleared. For a
     * state other than 0, no list is updated; ACTIVE_TASK_STATUS also acts on state 1009.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;
        
        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }
        
        @Override
        public void handleMessage(final Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case IRequestCode.TEAM_INFO:
                        // isState is checked first, and only state 0 goes on to parsing. For any
                        // other state, this case makes no further changes.
                        int state = mJsonUtils.isState(msg, MemberInfoActivity.this);
                        if (state == 0) {
                            mJsonUtils.readData(msg, MemberInfoActivity.this);
                            mJsonUtils.getTeamInfo(msg, MemberInfoActivity.this);
                            // The returned list replaces mTeamInfo. A null result leaves the field
                            // null and shows the reply's message in a toast instead of updating
                            // the adapter.
                            mTeamInfo = mJsonUtils.getTeamDetailList(msg, mTeamInfo, MemberInfoActivity.this);
                            if (mTeamInfo != null) {
                                lvTaskinfoDetaillist.setAdapter(mTeamInfoAdapter);
                                mTeamInfoAdapter.setmList(mTeamInfo);
                                mTeamInfoAdapter.notifyDataSetChanged();
                            } else {
                                String strMsg = mJsonUtils.readMsg(msg, MemberInfoActivity.this);
                                ToastUtil.showLong(MemberInfoActivity.this, strMsg);
                            }
                            
                        }
                        break;
                    case IRequestCode.UNDONE_ACTIVE_TASKS:
                        int state1 = mJsonUtils.isState(msg, MemberInfoActivity.this);
                        if (state1 == 0) {
                            mJsonUtils.readData(msg, MemberInfoActivity.this);
                            // The current list is passed in and the result is assigned back to the
                            // field, which is why callers clear the list first. The adapter is set
                            // on the list view again and given the new list on each reply.
                            mUndoneTeamInfoList = mJsonUtils.getUndoneActiveTaskList(msg, mUndoneTeamInfoList, MemberInfoActivity.this);
                            lvTaskinfoActivetaskList.setAdapter(mUndoneActiveTaskInfoAdapter);
                            mUndoneActiveTaskInfoAdapter.setmList(mUndoneTeamInfoList);
                            mUndoneActiveTaskInfoAdapter.notifyDataSetChanged();
                            // The click listener is registered again on every successful reply. It
                            // reads mUndoneTeamInfoList and mActiveTaskStatusEntity when a row is
                            // tapped, so it uses the data current at that moment.
                            lvTaskinfoActivetaskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    mIntent = new Intent(MemberInfoActivity.this, StartTaskActivity.class);
                                    // The click position counts one leading row of the XListView,
                                    // so the tapped task is at index position - 1 in the data
                                    // list.
                                    mIntent.putExtra("taskid", mUndoneTeamInfoList.get(position - 1).getId() + "");
                                    // "position" carries the next task number, rate + 1, and
                                    // "listsize" carries the total. For example, rate 2 with task
                                    // 5 sends "3" and "5". All extras are passed as strings.
                                    mIntent.putExtra("position", mActiveTaskStatusEntity.getRate() + 1 + "");
                                    mIntent.putExtra("listsize", "" + mActiveTaskStatusEntity.getTask());
                                    mIntent.putExtra("activeid", activeid);
                                    mIntent.putExtra("teamid", teamid);
                                    mIntent.putExtra("taskmode", mUndoneTeamInfoList.get(position - 1).getTaskmode() + "");
                                    mIntent.putExtra("tasktype", mUndoneTeamInfoList.get(position - 1).getTasktype() + "");
                                    LogUtil.e("tag", "id--------------- " + mUndoneTeamInfoList.get(position - 1).getId() + "");
                                    startActivity(mIntent);
                                }
                            });
                        }
                        // The pull-refresh on the active list ends on any undone response.
                        load();
                        break;
                    case IRequestCode.TBD_ACTIVE_TASK:
                        int state2 = mJsonUtils.isState(msg, MemberInfoActivity.this);
                        if (state2 == 0) {
                            mJsonUtils.readData(msg, MemberInfoActivity.this);
                            // Pending tasks reuse the open-task parser and entity type, but they
                            // go into mTBDTeamInfoList and their own adapter, and no click
                            // listener is set on them.
                            mTBDTeamInfoList = mJsonUtils.getUndoneActiveTaskList(msg, mTBDTeamInfoList, MemberInfoActivity.this);
                            lvTaskinfoTbdtaskList.setAdapter(mTbdActiveTaskInfoAdapter);
                            mTbdActiveTaskInfoAdapter.setmList(mTBDTeamInfoList);
                            mTbdActiveTaskInfoAdapter.notifyDataSetChanged();
                            
                        }
                        break;
                    case IRequestCode.COMPLETED_ACTIVE_TASK:
                        int state3 = mJsonUtils.isState(msg, MemberInfoActivity.this);
                        if (state3 == 0) {
                            mJsonUtils.readData(msg, MemberInfoActivity.this);
                            // Follows the same pattern as the open tasks: parse into the field's
                            // list, set the adapter again, and register the click listener again.
                            mCompletedTeamInfoList = mJsonUtils.getCompletedActiveTaskList(msg, mCompletedTeamInfoList, MemberInfoActivity.this);
                            lvTaskinfoComepletedtaskList.setAdapter(mCompletedActiveTaskAdapter);
                            mCompletedActiveTaskAdapter.setmList(mCompletedTeamInfoList);
                            mCompletedActiveTaskAdapter.notifyDataSetChanged();
                            lvTaskinfoComepletedtaskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    mIntent = new Intent(MemberInfoActivity.this, TaskDetailsActivity.class);
                                    // A completed row opens TaskDetailsActivity keyed by the
                                    // entry's log id; its task id is only logged.
                                    mIntent.putExtra("logid", mCompletedTeamInfoList.get(position - 1).getLogid() + "");
                                    mIntent.putExtra("activeid", activeid);
                                    mIntent.putExtra("teamid", teamid);
                                    LogUtil.e("tag", "id--------------- " + mCompletedTeamInfoList.get(position - 1).getId() + "");
                                    startActivity(mIntent);
                                }
                            });
                            
                        }
                        break;
                    case IRequestCode.ACTIVE_TASK_STATUS:
                        int state4 = mJsonUtils.isState(msg, MemberInfoActivity.this);
                        if (state4 == 0) {
                            mJsonUtils.readData(msg, MemberInfoActivity.this);
                            // The returned bean replaces the field, so later taps on open tasks
                            // use these rate and task values.
                            mActiveTaskStatusEntity = mJsonUtils.getActiveTaskStatus(msg, MemberInfoActivity.this);
                            // Concatenating with an empty string turns each value into text, so a
                            // null name displays as the word null.
                            tvTaskinfoGamename.setText(mActiveTaskStatusEntity.getActivename() + "");
                            tvTaskinfoName.setText(mActiveTaskStatusEntity.getUsername() + "");
                            tvTaskinfoScoreEdit.setText(mActiveTaskStatusEntity.getScore() + "分");
                            // Status 0 shows the preparing label, 1 shows the in-progress label,
                            // and any other value shows the ended label.
                            if (mActiveTaskStatusEntity.getStatus() == 0) {
                                tvTaskinfoStateEdit.setText("准备中");
                            } else if (mActiveTaskStatusEntity.getStatus() == 1) {
                                tvTaskinfoStateEdit.setText("进行中");
                            } else {
                                tvTaskinfoStateEdit.setText("已结束");
                            }
                            // Progress is shown as rate/task, for example "2/5". Score and time
                            // get their unit suffixes appended.
                            tvTaskinfoRateEdit.setText(mActiveTaskStatusEntity.getRate() + "/" + mActiveTaskStatusEntity.getTask());
                            tvTaskinfoTimeEdit.setText(mActiveTaskStatusEntity.getTime() + "分钟");
                            tvTaskinfoTeamEdit.setText(mActiveTaskStatusEntity.getTeam() + "");
                            // The avatar is loaded only when an image URL is present. A null value
                            // keeps whatever the view already shows.
                            if (mActiveTaskStatusEntity.getUserimg() != null) {
                                GlideUtils.LoadHeadImageAndInto(MemberInfoActivity.this, mActiveTaskStatusEntity.getUserimg(), new GlideCircleTransform(MemberInfoActivity.this), civTaskinfoHeadimg);
                            }
                            // When the completed count reaches the total, for example rate 5 with
                            // task 5, the end screen opens immediately. This check runs on every
                            // successful status reply, including refreshes and restarts.
                            if (mActiveTaskStatusEntity.getRate() == mActiveTaskStatusEntity.getTask()) {
                                // setClass keeps the shared intent's existing extras, so the end
                                // screen also receives any extras put on it earlier, along with
                                // activeid and teamid.
                                mIntent.setClass(MemberInfoActivity.this, TaskEndActivity.class);
                                mIntent.putExtra("activeid", activeid);
                                mIntent.putExtra("teamid", teamid);
                                startActivity(mIntent);
                                
                            }
                        } else if (state4 == 1009) {
                            // State 1009 also opens the end screen, without parsing the reply or
                            // updating the header.
                            mIntent.setClass(MemberInfoActivity.this, TaskEndActivity.class);
                            mIntent.putExtra("activeid", activeid);
                            mIntent.putExtra("teamid", teamid);
                            startActivity(mIntent);
                        }
                        
                        break;
                    
                    
                }
            }
        }
    }
    
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    
    
    }
    
    /**
     * Many header views are bound to this handler, but the switch handles only the four tab icons
     * and the ranking text. Taps on the other ids do nothing.
     */
    @OnClick({R.id.tv_taskinfo_gamename, R.id.tv_taskinfo_checkraning, R.id.civ_taskinfo_headimg, R.id.tv_taskinfo_name,
            R.id.tv_taskinfo_time, R.id.tv_taskinfo_time_edit, R.id.tv_taskinfo_state, R.id.tv_taskinfo_state_edit,
            R.id.tv_taskinfo_team, R.id.tv_taskinfo_team_edit, R.id.tv_taskinfo_score, R.id.tv_taskinfo_score_edit,
            R.id.tv_taskinfo_Rate, R.id.tv_taskinfo_Rate_edit, R.id.iv_taskinfo_task, R.id.iv_taskinfo_tbd,
            R.id.iv_taskinfo_completed, R.id.iv_taskinfo_teams})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab marks its own icon as selected, hides the other three lists, clears all
            // four lists' data, then fetches its own list.
            case R.id.iv_taskinfo_completed:
                ivTaskinfoCompleted.setBackgroundResource(R.mipmap.btn_completed_select);
                ivTaskinfoTask.setBackgroundResource(R.mipmap.btn_tasks_noselect);
                ivTaskinfoTbd.setBackgroundResource(R.mipmap.btn_tbd_noselect);
                ivTaskinfoTeams.setBackgroundResource(R.mipmap.btn_teams_noselect);
                lvTaskinfoTbdtaskList.setVisibility(View.GONE);
                mUndoneTeamInfoList.clear();
                lvTaskinfoActivetaskList.setVisibility(View.GONE);
                mTBDTeamInfoList.clear();
                lvTaskinfoDetaillist.setVisibility(View.GONE);
                mTeamInfo.clear();
                mCompletedTeamInfoList.clear();
                lvTaskinfoComepletedtaskList.setVisibility(View.VISIBLE);
                lvTaskinfoComepletedtaskList.setPullLoadEnable(false, 8);
                lvTaskinfoComepletedtaskList.setRefreshTime(TimeUtil.getTime(new Date()));
                lvTaskinfoComepletedtaskList.setXListViewListener(this);
                // The completed list's timestamp, listener and adapter are set again each time the
                // tab is shown, before the request is sent.
                lvTaskinfoComepletedtaskList.setAdapter(mCompletedActiveTaskAdapter);
                getCompletedActiveTask();
                break;
            // Unlike the other tabs, this one does not reset the list's adapter or listener here,
            // because the UNDONE_ACTIVE_TASKS reply sets both.
            case R.id.iv_taskinfo_task:
                ivTaskinfoTask.setBackgroundResource(R.mipmap.btn_tasks_select);
                ivTaskinfoCompleted.setBackgroundResource(R.mipmap.btn_completed_noselect);
                ivTaskinfoTbd.setBackgroundResource(R.mipmap.btn_tbd_noselect);
                ivTaskinfoTeams.setBackgroundResource(R.mipmap.btn_teams_noselect);
                mCompletedTeamInfoList.clear();
                mTBDTeamInfoList.clear();
                mTeamInfo.clear();
                mUndoneTeamInfoList.clear();
                lvTaskinfoComepletedtaskList.setVisibility(View.GONE);
                lvTaskinfoTbdtaskList.setVisibility(View.GONE);
                lvTaskinfoDetaillist.setVisibility(View.GONE);
                lvTaskinfoActivetaskList.setVisibility(View.VISIBLE);
                getUndoneActiveTask();
                break;
            case R.id.iv_taskinfo_tbd:
                ivTaskinfoTbd.setBackgroundResource(R.mipmap.btn_tbd_select);
                ivTaskinfoTask.setBackgroundResource(R.mipmap.btn_tasks_noselect);
                ivTaskinfoCompleted.setBackgroundResource(R.mipmap.btn_completed_noselect);
                ivTaskinfoTeams.setBackgroundResource(R.mipmap.btn_teams_noselect);
                lvTaskinfoComepletedtaskList.setVisibility(View.GONE);
                mCompletedTeamInfoList.clear();
                lvTaskinfoActivetaskList.setVisibility(View.GONE);
                mUndoneTeamInfoList.clear();
                lvTaskinfoDetaillist.setVisibility(View.GONE);
                mTeamInfo.clear();
                mTBDTeamInfoList.clear();
                lvTaskinfoTbdtaskList.setVisibility(View.VISIBLE);
                lvTaskinfoTbdtaskList.setPullLoadEnable(false, 8);
                lvTaskinfoTbdtaskList.setRefreshTime(TimeUtil.getTime(new Date()));
                lvTaskinfoTbdtaskList.setXListViewListener(this);
                // The pending list gets the same per-tab reset as the completed list before its
                // request goes out.
                lvTaskinfoTbdtaskList.setAdapter(mTbdActiveTaskInfoAdapter);
                getTbdActiveTask();
                break;
            case R.id.iv_taskinfo_teams:
                ivTaskinfoTeams.setBackgroundResource(R.mipmap.btn_teams_select);
                ivTaskinfoTask.setBackgroundResource(R.mipmap.btn_tasks_noselect);
                ivTaskinfoCompleted.setBackgroundResource(R.mipmap.btn_completed_noselect);
                ivTaskinfoTbd.setBackgroundResource(R.mipmap.btn_tbd_noselect);
                lvTaskinfoTbdtaskList.setVisibility(View.GONE);
                mUndoneTeamInfoList.clear();
                lvTaskinfoActivetaskList.setVisibility(View.GONE);
                mTBDTeamInfoList.clear();
                lvTaskinfoComepletedtaskList.setVisibility(View.GONE);
                mCompletedTeamInfoList.clear();
                mTeamInfo.clear();
                lvTaskinfoDetaillist.setVisibility(View.VISIBLE);
                lvTaskinfoDetaillist.setPullLoadEnable(false, 8);
                lvTaskinfoDetaillist.setRefreshTime(TimeUtil.getTime(new Date()));
                lvTaskinfoDetaillist.setXListViewListener(this);
                lvTaskinfoDetaillist.setAdapter(mTeamInfoAdapter);
                getTeamInfo();
                break;
            case R.id.tv_taskinfo_checkraning:
                ToastUtil.showShort(MemberInfoActivity.this, "查看排行");
                // Shows a short toast, then opens the ranking screen through the shared intent
                // with secleteType "0".
                mIntent.setClass(MemberInfoActivity.this, RankingActivity.class);
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("activeid", activeid);
                mIntent.putExtra("secleteType", "0");
                startActivity(mIntent);
                
                break;
        }
    }
    
    @Override
    public void onRefresh() {
        // Pull-to-refresh on the open-task list reloads both the status header and the open tasks.
        // The spinner stops in load() once the open-task reply arrives.
        mUndoneTeamInfoList.clear();
        getActiveTaskStatus();
        getUndoneActiveTask();
        
    }
    
    private void load() {
        // Stops both the refresh and load-more indicators on the open-task list and replaces the
        // refresh-time label with a just-now text.
        lvTaskinfoActivetaskList.stopRefresh();
        lvTaskinfoActivetaskList.stopLoadMore();
        lvTaskinfoActivetaskList.setRefreshTime("刚刚");
    }
    
    /**
     * Left empty because load-more is disabled on all four lists.
     */
    @Override
    public void onLoadMore() {
    
    
    }
    
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The saved ids are read again from the launching intent first, so a restored screen uses
        // the intent's teamid rather than the AppConfig value from initData.
        activeid = getIntent().getStringExtra("activeid");
        teamid = getIntent().getStringExtra("teamid");
        
        savedInstanceState.putString("activeid", activeid);
        savedInstanceState.putString("teamid", teamid);
        super.onSaveInstanceState(savedInstanceState);
    }
    
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore runs after onCreate has already sent its first requests, so the status and
        // open-task requests are sent a second time here with the restored ids.
        activeid = savedInstanceState.getString("activeid");
        teamid = savedInstanceState.getString("teamid");
        mUndoneTeamInfoList.clear();
        getActiveTaskStatus();
        getUndoneActiveTask();
    }
    
    
}
