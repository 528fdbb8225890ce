/*
 * Shows and joins the teams of the activity whose id is stored in AppConfig. onCreate builds the
 * handler first, then reads the token, id and activity id, sends an ACTIVE_TEAM request and sets
 * up the list. The adapter gets the same handler. Through setData it records which team was
 * picked. A QUEST_JOIN_TEAM message then sends the JOIN_TEAM request for that team. Every reply
 * reaches MyHandler, which reads it with mJsonUtils and updates the list or opens the next screen.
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
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.adapter.ActiveTeamListAdapter;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveTeamEntity;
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

/**
 * Lists the teams of the stored activity. Tapping a row opens its details. A join succeeds through
 * a JOIN_TEAM reply and then opens MemberInfoActivity.
 */
public class SelectTeamActivity extends BaseActivity implements XListView.IXListViewListener, ActiveTeamListAdapter.addClickListerner {

    @BindView(R.id.xlv_selectteamlist)
    XListView xlvSelectteamlist;
    private MyHandler handler;
    String biggerid,token;
    private ActiveTeamListAdapter mActiveTeamAdapter;
    /**
     * Starts empty and is replaced by the list parsed from each ACTIVE_TEAM reply; row taps index
     * into it.
     */
    private List<ActiveTeamEntity.DataBean> mActiveTeam=new ArrayList<>();
    JsonUtils mJsonUtils;
    Intent mIntent;
    private String activeid;
    /**
     * Set by the adapter through setData and read both when the join request is built and when the
     * join succeeds.
     */
    String teamid;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_selectteam;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView must run before initData, because it creates the handler that initData passes
        // to the adapter and to the first request.
        initView();
        initData();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each resume to re-apply the window flags; its null checks keep the
        // handler, parser and intent from being replaced.
        initView();
    }

    private void initData() {
        biggerid=AppConfig.getInstance().getString( "id", null);
        token=AppConfig.getInstance().getString( "token", null);
        activeid=AppConfig.getInstance().getString( "activeid", null);
        // The reply comes back through handler, whose messages run only after this method returns,
        // so the adapter below is ready when the reply is handled.
        getActiveTeamList();
        mActiveTeamAdapter= new ActiveTeamListAdapter(this,handler);
        xlvSelectteamlist.setPullRefreshEnable(false);
        xlvSelectteamlist.setPullLoadEnable(false,8);
        xlvSelectteamlist.setRefreshTime(TimeUtil.getTime(new Date()));
        xlvSelectteamlist.setXListViewListener(this);
        xlvSelectteamlist.setAdapter(mActiveTeamAdapter);
    }

    @Override
    protected void initView() {
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {       //华为Emui机型和OPPO手机全屏显示
            getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // On other devices running Lollipop or later, content is laid out behind a transparent
            // status bar instead of hiding it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        if (handler == null) {
            handler = new MyHandler(this);
        }
        if(mJsonUtils==null){
            mJsonUtils= new JsonUtils();
        }
        if(mIntent==null){
            mIntent=new Intent();
        }
    }

    /**
     * Both pull modes are switched off in initData, so these listener callbacks have nothing to
     * do.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
    public void getActiveTeamList(){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("token", token);
        map.put("biggerid",biggerid);
        // activeid is the value a scan stored under "activeid"; it is null if none was stored.
        map.put("activeid",activeid);
        // Request codes ACTIVE_TEAM and JOIN_TEAM must match the cases in handleMessage.
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_TEAM, IConstants.ACTIVE_TEAM, map, this, handler);
    }
    public void getJoinTeam(){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("token", token);
        map.put("biggerid",biggerid);
        map.put("activeid",activeid);
        // teamid comes from the last setData call and is null if none came first.
        map.put("teamid",teamid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.JOIN_TEAM, IConstants.JOIN_TEAM, map, this, handler);
    }
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;
        /**
         * 主线程中接收message
         * **/
        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            // Messages that arrive after the activity has been collected are ignored.
            if (activity != null) {
                switch (msg.what) {
                    case IRequestCode.ACTIVE_TEAM:
                        int state = mJsonUtils.isState(msg,SelectTeamActivity.this);
                        // A nonzero state shows nothing for this reply.
                        if(state==0){
                            mJsonUtils.readData(msg,SelectTeamActivity.this);
                          // The parser gets the current list and returns the one to show; a null
                          // result shows the server message instead.
                          mActiveTeam=mJsonUtils.getActiveTeamList(msg,mActiveTeam,SelectTeamActivity.this);
                            if(mActiveTeam!=null){
                                // The adapter is attached again and then given the new list before
                                // being told to redraw.
                                xlvSelectteamlist.setAdapter(mActiveTeamAdapter);
                                mActiveTeamAdapter.setmList(mActiveTeam);
                                mActiveTeamAdapter.notifyDataSetChanged();
                            }else{
                                String strMsg = mJsonUtils.readMsg(msg, SelectTeamActivity.this);
                                ToastUtil.showLong(SelectTeamActivity.this, strMsg);
                            }
                        }
                        break;
                    // No request in this class uses QUEST_JOIN_TEAM. It reaches this handler from elsewhere,
                    // such as the adapter that holds it, and it triggers the join request.
                    case IRequestCode.QUEST_JOIN_TEAM:
                        getJoinTeam();
                        break;
                    case IRequestCode.JOIN_TEAM:
                        int state1 = mJsonUtils.isState(msg,SelectTeamActivity.this);
                        // On a nonzero state nothing happens and the screen stays open.
                        if(state1==0){
                            mJsonUtils.readData(msg,SelectTeamActivity.this);
                            // mIntent may still carry extras from an earlier row tap; putExtras
                            // below overwrites the teamid and activeid keys with the joined team's
                            // values.
                            mIntent.setClass(SelectTeamActivity.this,MemberInfoActivity.class);
                            Bundle mBundle=new Bundle();
                            mBundle.putString("teamid",teamid);
                            // The joined team id is also stored in AppConfig, just as a row tap
                            // does.
                            AppConfig.getInstance().putString("teamid",teamid);
                            mBundle.putString("activeid",activeid);
                            mIntent.putExtra("state","1");
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            SelectTeamActivity.this.finish();
                        }
                        break;
                }
            }
        }
    }
    private void initEvents() {
        xlvSelectteamlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                         // Each tap replaces mIntent, which the JOIN_TEAM
                                                         // branch later reuses.
                                                         mIntent= new Intent(SelectTeamActivity.this,TeamDetailsActivity.class);
                                                         // Positions are one ahead of mActiveTeam indices:
                                                         // position 1 reads element 0.
                                                         mIntent.putExtra("teamid",mActiveTeam.get(position - 1).getId()+"");
                                                         AppConfig.getInstance().putString("teamid",mActiveTeam.get(position - 1).getId()+"");
                                                         mIntent.putExtra("activeid",activeid);
                                                         LogUtil.e("tag","id--------------- "+mActiveTeam.get(position - 1).getId());
                                                         startActivity(mIntent);

                                                     }
                                                 });
    }
    @Override
    public void setData(int id) {
        // Stores the picked team as text, e.g. 7 becomes "7", ready for the join request.
        teamid=id+"";
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
