/*
 * Shows one team's name, total score and member list, and opens a member's screen when a row is
 * tapped. The activity and team ids come from the launching Intent, while the user id and token
 * come from AppConfig; together they form the TEAM_INFO request sent from initData. MyHandler
 * parses the reply with the shared JsonUtils and fills the name and score fields. It then hands
 * the member list to TeamInfoAdapter, or shows the server message as a toast when no list comes
 * back. The refresh and paging callbacks are empty because both are switched off.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.adapter.TeamInfoAdapter;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.TeamInfoEntity;
import com.sydero.goldteam.mvp.xlistview.XListView;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.LogUtil;
import com.sydero.goldteam.utils.TimeUtil;
import com.sydero.goldteam.utils.ToastUtil;
import com.sydero.goldteam.utils.http.HttpUtil;
import com.sydero.goldteam.utils.http.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TeamDetailsActivity extends BaseActivity implements XListView.IXListViewListener {

    @BindView(R.id.tv_add_Coupon)
    TextView tvAddCoupon;
    @BindView(R.id.tv_teaminfo_name)
    TextView tvTeaminfoName;
    @BindView(R.id.tv_teaminfo_teamname_edit)
    TextView tvTeaminfoTeamnameEdit;
    @BindView(R.id.tv_teaminfo_score)
    TextView tvTeaminfoScore;
    @BindView(R.id.tv_teaminfo_score_edit)
    TextView tvTeaminfoScoreEdit;
    @BindView(R.id.tv_teaminfo_member)
    TextView tvTeaminfoMember;
    @BindView(R.id.lv_teaminfo_detaillist)
    XListView lvTeaminfoDetaillist;
    String biggerid;
    String token;
    private String activeid;
    private String teamid;
    private String state;
    private MyHandler handler;
    Intent mIntent;
    JsonUtils mJsonUtils;
    private TeamInfoAdapter mTeamInfoAdapter;

    /**
     * Starts empty and is replaced by whatever getTeamDetailList returns. The adapter is given
     * this same list, and item clicks read from it by position.
     */
    private List<TeamInfoEntity.DataBean.UserlistBean> mTeamInfo = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_teamdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView comes first because it creates the handler and loads the id and token that
        // getTeamInfo, called from initData, puts into its request.
        initView();
        initData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back closes this screen and returns to the team list, also when there is no member to
        // tap. Tapping a member leaves through finish() too.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {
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
        if (handler == null) {
            handler = new MyHandler(this);
        }

        if (mJsonUtils == null) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        // Loaded here, not in initData, so both are set before getTeamInfo builds its parameter
        // map.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token", null);
    }

    private void initData() {

        // Null if the launching Intent lacks these extras; they are then sent as null in the
        // request and in the member Intent.
        activeid = getIntent().getStringExtra("activeid");
        teamid = getIntent().getStringExtra("teamid");
        state = AppConfig.getInstance().getString("state", null);
        getTeamInfo();
        initEvents();
        // The adapter must exist before the TEAM_INFO reply is handled, since that branch calls
        // setAdapter and setmList on it.
        mTeamInfoAdapter = new TeamInfoAdapter(TeamDetailsActivity.this);
        // Pull to refresh and load more are both turned off, so the list only shows what the
        // single TEAM_INFO reply returns.
        lvTeaminfoDetaillist.setPullRefreshEnable(false);
        lvTeaminfoDetaillist.setPullLoadEnable(false, 8);
        lvTeaminfoDetaillist.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTeaminfoDetaillist.setXListViewListener(this);
        lvTeaminfoDetaillist.setAdapter(mTeamInfoAdapter);
    }

    private void initEvents() {

        lvTeaminfoDetaillist.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 点击跳转

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A new Intent replaces mIntent on each tap, so extras from an earlier tap are not
                // carried over.
                mIntent = new Intent(TeamDetailsActivity.this, MemberInfoActivity.class);
                mIntent.putExtra("teamid", teamid);
                mIntent.putExtra("activeid", activeid);
                // The state extra is always "1" here, whatever value initData read from AppConfig.
                mIntent.putExtra("state", "1");
                // position minus one maps list row 1 to member index 0; for example, tapping
                // position 3 logs the id of mTeamInfo.get(2).
                LogUtil.e("tag", "id--------------- " + mTeamInfo.get(position - 1).getId());
                startActivity(mIntent);
                // Finishing here takes this screen off the back stack, so leaving the member
                // screen does not come back to it.
                finish();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Both callbacks stay empty, since initData turns off pull refresh and load more.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public void getTeamInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("biggerid", biggerid);
        params.put("activeid", activeid);
        params.put("teamid", teamid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.TEAM_INFO, IConstants.TEAM_INFO, params,
                TeamDetailsActivity.this, handler);
    }

    /**
     * 通过弱引用持有 Activity，防止内存泄漏
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;


        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity theActivity = mActivity.get();
            String strMsg;
            int state;
            if (theActivity != null) {
                switch (msg.what) {
                    case IRequestCode.TEAM_INFO:
                        // 拿到队伍详细信息列表
                        state = mJsonUtils.isState(msg, TeamDetailsActivity.this);
                        // Only a state of 0 from isState is parsed; any other value leaves the
                        // name, score and list untouched.
                        if (state == 0) {
                            mJsonUtils.readData(msg, TeamDetailsActivity.this);
                            TeamInfoEntity.DataBean mTeamInfoEntity = mJsonUtils.getTeamInfo(msg, TeamDetailsActivity.this);
                            mTeamInfo = mJsonUtils.getTeamDetailList(msg, mTeamInfo,
                                    TeamDetailsActivity.this);
                            tvTeaminfoTeamnameEdit.setText(mTeamInfoEntity.getTeamname());
                            // Concatenating with an empty string turns the total score into text
                            // for setText.
                            tvTeaminfoScoreEdit.setText(mTeamInfoEntity.getTotalscore() + "");

                            if (mTeamInfo != null) {
                                // The same adapter is set again before its list is replaced, then
                                // notifyDataSetChanged redraws the rows from the new list.
                                lvTeaminfoDetaillist.setAdapter(mTeamInfoAdapter);
                                mTeamInfoAdapter.setmList(mTeamInfo);
                                mTeamInfoAdapter.notifyDataSetChanged();
                            } else {
                                // When getTeamDetailList returns null, the reply's message text is
                                // shown as a long toast. The name and score set above remain, and
                                // the previous list stays in the adapter.
                                strMsg = mJsonUtils.readMsg(msg, TeamDetailsActivity.this);
                                ToastUtil.showLong(TeamDetailsActivity.this,
                                        strMsg);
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
