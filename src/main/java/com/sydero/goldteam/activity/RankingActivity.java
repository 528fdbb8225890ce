/*
 * Shows the ranking of teams in an activity together with the activity's name. initData reads
 * secleteType from the intent and the id, token, activeid and teamid values from AppConfig. It
 * then posts two requests, the ranking list and the activity description, and sets up the
 * XListView with both pull-to-refresh and load-more turned off. Each reply returns to MyHandler,
 * keyed by its request code. The ranking reply is sorted by total score, highest first, and handed
 * to the adapter, and the description reply sets the title text. The end-game button is shown when
 * secleteType is "1" and opens MainActivity with the activeid and teamid.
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
import com.sydero.goldteam.adapter.ActiveTeamRankAdapter;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveDescEntity;
import com.sydero.goldteam.entity.active.ActiveTeamRankEntity;
import com.sydero.goldteam.mvp.xlistview.XListView;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.TimeUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the XListView listener; a refresh triggers a new ranking query.
 */
public class RankingActivity extends BaseActivity implements XListView.IXListViewListener {
    Intent mIntent;
    JsonUtils mJsonUtils;
    @BindView(R.id.tv_teamranking_gamename)
    TextView tvTeamrankingGamename;
    @BindView(R.id.lv_teamranking_teamrankinglist)
    XListView lvTeamrankingTeamrankinglist;
    @BindView(R.id.ll_replay_teamranking_view)
    LinearLayout llReplayTeamrankingView;
    @BindView(R.id.tv_ranking_endgame)
    TextView tvRankingEndgame;
    private MyHandler handler;
    private ActiveTeamRankAdapter mActiveTeamRankAdapter;
    /**
     * Replaced on each ranking reply by the list that getATRList returns, which is given the
     * current list as input.
     */
    List<ActiveTeamRankEntity.DataBean> mActiveTeamRankList = new ArrayList<ActiveTeamRankEntity.DataBean>();
    /**
     * Read from AppConfig "id" and "token" in initView, then again in initData.
     */
    String biggerid, token;
    private String activeid;
    /**
     * Intent extra: "0" hides the end-game button, "1" shows it, and any other value leaves the
     * layout's default visibility.
     */
    private String secleteType;
    private String teamid;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void onRefresh() {
        // Posts the ranking query again; its reply re-sorts the list and redisplays it.
        checkActiveRankList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }



    private void initData() {
        secleteType=getIntent().getStringExtra("secleteType");
        // AppConfig is read with a null default, so a missing key is sent as a null parameter in
        // both requests.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
        activeid = AppConfig.getInstance().getString("activeid", null);
        teamid = AppConfig.getInstance().getString("teamid", null);

        checkActiveRankList();//获取排行榜列表
        getActiveDesc();//获取活动描述以获取活动名称
        if(secleteType.equals("0")){
            tvRankingEndgame.setVisibility(View.GONE);
        }else if(secleteType.equals("1")){
            tvRankingEndgame.setVisibility(View.VISIBLE);
        }
        mActiveTeamRankAdapter = new ActiveTeamRankAdapter(RankingActivity.this);
        // Pull-to-refresh and load-more are both turned off.
        lvTeamrankingTeamrankinglist.setPullRefreshEnable(false);
        lvTeamrankingTeamrankinglist.setPullLoadEnable(false, 8);
        // The header's refresh time is set to the current time, formatted by TimeUtil.
        lvTeamrankingTeamrankinglist.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTeamrankingTeamrankinglist.setXListViewListener(this);
        lvTeamrankingTeamrankinglist.setAdapter(mActiveTeamRankAdapter);

    }

    @Override
    protected void initView() {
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
        if (handler == null) {
            handler = new MyHandler(this);
        }
        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        // Only id and token are read here; activeid and teamid are read in initData.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
    }

    /**
     * 查询当前大赛排名列表
     */
    public void checkActiveRankList() {
        // Sends token, biggerid and activeid, tagged ACTIVE_TEAM_RANK, so that MyHandler sorts the
        // result and shows it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_TEAM_RANK, IConstants.ACTIVE_TEAM_RANK, map, this, handler);
    }

    /**
     * 获取活动描述
     */
    public void getActiveDesc() {
        // Sends the same three parameters to the description endpoint; the reply supplies the
        // activity name for the title.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_DESC, IConstants.ACTIVE_DESC, map, this, handler);
    }
    @OnClick({R.id.ll_replay_teamranking_view,R.id.tv_ranking_endgame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reuses the shared mIntent, pointing it at MainActivity and passing activeid and
            // teamid as extras.
            case R.id.tv_ranking_endgame:
                LogUtil.e("退出游戏返回MainActivity");
                mIntent.setClass(RankingActivity.this,MainActivity.class);
                mIntent.putExtra("activeid",activeid);
                mIntent.putExtra("teamid",teamid);
                startActivity(mIntent);

                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Routes the two reply types by msg.what; a message is ignored once the referenced activity
     * has been collected.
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
                    case IRequestCode.ACTIVE_TEAM_RANK:
                        // Only a state of 0 is processed; for any other state the list stays as it
                        // is.
                        int state = mJsonUtils.isState(msg, RankingActivity.this);
                        if (state == 0) {
                            mJsonUtils.readData(msg, RankingActivity.this);
                            mActiveTeamRankList = mJsonUtils.getATRList(msg, mActiveTeamRankList, RankingActivity.this);
                            if (mActiveTeamRankList != null) {
                                // Orders teams by total score, highest first. For example, scores
                                // 80, 95 and 60 become 95, 80 and 60. Equal scores compare as 0,
                                // and Collections.sort is stable, so tied teams keep their order
                                // from the reply.
                                Collections.sort(mActiveTeamRankList, new Comparator<ActiveTeamRankEntity.DataBean>() {
                                    public int compare(ActiveTeamRankEntity.DataBean o1, ActiveTeamRankEntity.DataBean o2) {
                                        if (o1.getTotalscore() > o2.getTotalscore()) {
                                            return -1;
                                        } else if (o1.getTotalscore() == o2.getTotalscore()) {
                                            return 0;
                                        }
                                        return 1;
                                    }
                                });
                                // The adapter is attached again and given the sorted list, then
                                // notifyDataSetChanged redraws the rows.
                                lvTeamrankingTeamrankinglist.setAdapter(mActiveTeamRankAdapter);
                                mActiveTeamRankAdapter.setmList(mActiveTeamRankList);
                                mActiveTeamRankAdapter.notifyDataSetChanged();
                            } else {
                                // When no list could be built, the server's message is shown as a
                                // long toast.
                                String strMsg = mJsonUtils.readMsg(msg, RankingActivity.this);
                                ToastUtil.showLong(RankingActivity.this, strMsg);
                            }
                        }
                        break;
                    case IRequestCode.ACTIVE_DESC:
                        int state3 = mJsonUtils.isState(msg, RankingActivity.this);
                        if (state3 == 0) {
                            mJsonUtils.readData(msg, RankingActivity.this);
                            // getActiveDescInfo extracts the description bean; its activename
                            // becomes the title, and when it is null the server message is shown
                            // instead.
                            ActiveDescEntity.DataBean mActiveDescEntity = mJsonUtils.getActiveDescInfo(msg, RankingActivity.this);
                            if (mActiveDescEntity != null) {
                                tvTeamrankingGamename.setText(mActiveDescEntity.getActivename());//活动名称
                            } else {
                                String strMsg = mJsonUtils.readMsg(msg, RankingActivity.this);
                                ToastUtil.showLong(RankingActivity.this, strMsg);
                            }
                        }
                        break;
                }
            }
        }
    }
}
