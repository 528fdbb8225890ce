/*
 * Shows an activity's replay material and team ranking: four XListViews for image, video, tiankong
 * and xuanze entries, a horizontal team picker, and a ranking list. Each request method posts
 * token, biggerid and activeid, read from AppConfig, through HttpUtil and passes MyHandler, whose
 * handleMessage switches on the request code and fills the matching adapter. The field checktype
 * is shared state: a tab click sets it before posting, and the reply handler reads it to pick
 * which list receives the data. A team tapped in the picker sets teamid2, which tab clicks and
 * picker taps send as the team. onCreate must bind the views and build the handler before the
 * first requests go out.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.adapter.ActiveTeamRankAdapter;
import com.sydero.goldteam.adapter.HorizontalListViewAdapter;
import com.sydero.goldteam.adapter.ReplayListAdapter;
import com.sydero.goldteam.adapter.ReplayXuanzeTiankongListAdapter;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveDescEntity;
import com.sydero.goldteam.entity.active.ActiveTeamListEntity;
import com.sydero.goldteam.entity.active.ActiveTeamRankEntity;
import com.sydero.goldteam.entity.active.WonderfulPlayBackEntity;
import com.sydero.goldteam.mvp.HorizontalListView;
import com.sydero.goldteam.mvp.xlistview.XListView;
import com.sydero.goldteam.utils.DeviceUtil;
import com.sydero.goldteam.utils.FileUtil;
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
 * Implements IXListViewListener only so each list can register this activity as its listener; both
 * callbacks below are empty.
 */
public class ReplayActivity extends BaseActivity implements XListView.IXListViewListener {


    @BindView(R.id.img_replay_photo)
    ImageView imgReplayPhoto;
    /**
     * One Intent reused for every screen launched from here; each launch resets its target class
     * and url extra, while extras put earlier, such as liveStreaming, stay on it.
     */
    Intent mIntent;
    @BindView(R.id.img_replay_video)
    ImageView imgReplayVideo;
    @BindView(R.id.img_replay_xuanze)
    ImageView imgReplayXuanze;
    @BindView(R.id.img_replay_tiankong)
    ImageView imgReplayTiankong;
    @BindView(R.id.lv_repaly_image_list)
    XListView lvRepalyImageList;
    @BindView(R.id.lv_repaly_video_list)
    XListView lvRepalyVideoList;
    @BindView(R.id.lv_repaly_xuanze_list)
    XListView lvRepalyXuanzeList;
    @BindView(R.id.lv_repaly_tiankong_list)
    XListView lvRepalyTiankongList;
    @BindView(R.id.ii_replay_wonderfulreplay_select)
    LinearLayout iiReplayWonderfulreplaySelect;
    @BindView(R.id.ii_replay_wonderfulreplay_noselect)
    LinearLayout iiReplayWonderfulreplayNoselect;
    @BindView(R.id.ll_replay_teamranking_select)
    LinearLayout llReplayTeamrankingSelect;
    @BindView(R.id.ll_replay_teamranking_noselect)
    LinearLayout llReplayTeamrankingNoselect;
    @BindView(R.id.hl_replay_hlist)
    HorizontalListView hlReplayHlist;
    @BindView(R.id.lv_teamranking_list)
    XListView lvTeamrankingList;
    @BindView(R.id.ll_replay_replay_view)
    LinearLayout llReplayReplayView;
    @BindView(R.id.ll_replay_teamranking_view)
    RelativeLayout llReplayTeamrankingView;
    @BindView(R.id.tv_replay_gamename)
    TextView tvReplayGamename;
    private HorizontalListViewAdapter mHorizontalListViewAdapter;
    /**
     * teamid is loaded from AppConfig and sent by the checkXxxListData methods; teamid2 is set
     * only when a team is tapped in hlReplayHlist and is what the tab clicks send, so it is null
     * until a team is picked.
     */
    private String teamid,teamid2;
    private ReplayXuanzeTiankongListAdapter mReplayXuanzeTiankongListAdapter;
    /**
     * Type code of the list being shown; it is set before each replay request and read in the
     * WONDERFUL_PLAYBACK reply to decide which list gets the data.
     */
    private String checktype;
    /**
     * These codes are compared as strings against the literal cases "1" to "4" in the reply
     * switch, so the two must stay in step.
     */
    private String tiankongtype = "1";
    private String xuanzetype = "2";
    private String imagetype = "3";
    private String videotype = "4";

    /**
     * Created once in initView and handed to every post, so each server reply comes back as a
     * Message on this handler.
     */
    private MyHandler handler;
    JsonUtils mJsonUtils;
    private ReplayListAdapter mReplatListAdapter;
    /**
     * Current replay entries; replaced by the getReplayList result on each reply and read by the
     * item click listeners, which look up position minus one.
     */
    List<WonderfulPlayBackEntity.DataBean> mReplatList = new ArrayList<>();
    List<ActiveTeamListEntity.DataBean> mActiveTeamListList = new ArrayList<>();
    List<ActiveTeamRankEntity.DataBean> mActiveTeamRankList = new ArrayList<>();
    private ActiveTeamRankAdapter mActiveTeamRankAdapter;
    private String activeid;
    /**
     * biggerid, token, activeid and teamid are reloaded from AppConfig every time initData runs,
     * with null when a key is missing.
     */
    String biggerid;
    String token;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_replay;
    }

    /**
     * ButterKnife.bind must run first because initView and initData touch the bound views, and
     * initView must precede initData because it creates the handler that initData's requests are
     * posted with.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);

        initView();
        initData();
        initEvents();
    }


    private void initData() {
        // Starts on the image tab ("3"). Running this again from the wonderful-replay tab keeps
        // the tab still shown, refetches the team list and the description, and rebuilds the
        // adapters.
        if (checktype == null) checktype = imagetype;
        // These values feed every request map below, so they must be read before
        // checkActiveTeamList and getActiveDesc post.
        biggerid = AppConfig.getInstance().getString("id", null);
        token = AppConfig.getInstance().getString("token",null);
        activeid = AppConfig.getInstance().getString("activeid",null);
        teamid = AppConfig.getInstance().getString("teamid",null);
        checkActiveTeamList();
        getActiveDesc();

        // All five XListViews here get pull refresh and pull load turned off and this activity as
        // listener; only their adapters differ.
        mActiveTeamRankAdapter = new ActiveTeamRankAdapter(ReplayActivity.this);
        lvTeamrankingList.setPullRefreshEnable(false);
        lvTeamrankingList.setPullLoadEnable(false, 8);
        lvTeamrankingList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvTeamrankingList.setXListViewListener(this);
        lvTeamrankingList.setAdapter(mActiveTeamRankAdapter);


        // The image and video lists share mReplatListAdapter, and the tiankong and xuanze lists
        // share mReplayXuanzeTiankongListAdapter, so the reply handler rebinds the shared adapter
        // to whichever list checktype names.
        mReplatListAdapter = new ReplayListAdapter(ReplayActivity.this);
        lvRepalyImageList.setPullRefreshEnable(false);
        lvRepalyImageList.setPullLoadEnable(false, 8);
        lvRepalyImageList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvRepalyImageList.setXListViewListener(this);
        lvRepalyImageList.setAdapter(mReplatListAdapter);

        lvRepalyVideoList.setPullRefreshEnable(false);
        lvRepalyVideoList.setPullLoadEnable(false, 8);
        lvRepalyVideoList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvRepalyVideoList.setXListViewListener(this);
        lvRepalyVideoList.setAdapter(mReplatListAdapter);

        mReplayXuanzeTiankongListAdapter = new ReplayXuanzeTiankongListAdapter(ReplayActivity.this);
        lvRepalyXuanzeList.setPullRefreshEnable(false);
        lvRepalyXuanzeList.setPullLoadEnable(false, 8);
        lvRepalyXuanzeList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvRepalyXuanzeList.setXListViewListener(this);
        lvRepalyXuanzeList.setAdapter(mReplayXuanzeTiankongListAdapter);

        lvRepalyTiankongList.setPullRefreshEnable(false);
        lvRepalyTiankongList.setPullLoadEnable(false, 8);
        lvRepalyTiankongList.setRefreshTime(TimeUtil.getTime(new Date()));
        lvRepalyTiankongList.setXListViewListener(this);
        lvRepalyTiankongList.setAdapter(mReplayXuanzeTiankongListAdapter);

    }

    @Override
    protected void initView() {

        // OPPO or EMUI devices get a fullscreen window that hides the status bar; other devices on
        // API 21 or higher lay out behind a transparent status bar instead, and older ones are
        // left unchanged.
        if (DeviceUtil.isOppo() || DeviceUtil.isEmui()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = getWindow().getDecorView();
                // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE
                // keeps the insets fixed while bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // The null checks keep the same handler, parser and Intent when initView runs again from
        // the wonderful-replay tab.
        if (handler == null ) {
            handler = new MyHandler(this);
        }
        if (mJsonUtils == null ) {
            mJsonUtils = new JsonUtils();
        }
        if (mIntent == null ) {
            mIntent = new Intent();
        }
        // Prompts the user to choose a team first; this appears on each call, including the rerun
        // from the wonderful-replay tab.
        ToastUtil.showShortRelase(ReplayActivity.this,"请先选择队伍");
    }

    /**
     * type 1 tiankong, 2 xuanze, 3 image, 4 video. The teamid parameter shadows the field, so the
     * caller's team, usually teamid2, is the one sent. The reply is handled as request code WONDERFUL_PLAYBACK.
     */
    public void checkReplayListData(String teamid,String checktype) {//type  1天空 2选择 3图片  4视频
        // The dialog opened here is dismissed in the handler's WONDERFUL_PLAYBACK branch on every
        // path, whether the reply succeeds or not.
        mCustomDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("typeid", checktype);
        HttpUtil.getInstance().noHttpPost(IRequestCode.WONDERFUL_PLAYBACK, IConstants.WONDERFUL_PLAYBACK, map, this, handler);
    }
    /**
     * Posts under the same code WONDERFUL_PLAYBACK as checkReplayListData, so the reply is routed by checktype
     * rather than by which method sent it. This one and its siblings send the AppConfig teamid and
     * do not open the dialog.
     */
    public void checkImageListData() {//type  1天空 2选择 3图片  4视频
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("typeid", imagetype);
        HttpUtil.getInstance().noHttpPost(IRequestCode.WONDERFUL_PLAYBACK, IConstants.WONDERFUL_PLAYBACK, map, this, handler);
    }

    /**
     * The literal "1" matches tiankongtype, and the "2" below matches xuanzetype.
     */
    public void checkTiankongListData() {//type  1天空 2选择 3图片  4视频
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("typeid", "1");
        HttpUtil.getInstance().noHttpPost(IRequestCode.WONDERFUL_PLAYBACK, IConstants.WONDERFUL_PLAYBACK, map, this, handler);
    }
    public void checkXuanzeListData() {//type  1天空 2选择 3图片  4视频
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("typeid", "2");
        HttpUtil.getInstance().noHttpPost(IRequestCode.WONDERFUL_PLAYBACK, IConstants.WONDERFUL_PLAYBACK, map, this, handler);
    }

    public void checkVideoListData() {//type  1天空 2选择 3图片  4视频
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        map.put("teamid", teamid);
        map.put("typeid", videotype);
        HttpUtil.getInstance().noHttpPost(IRequestCode.WONDERFUL_PLAYBACK, IConstants.WONDERFUL_PLAYBACK, map, this, handler);
    }

    /**
     * Reply code ACTIVE_TEAM_LIST fills the horizontal team picker.
     */
    public void checkActiveTeamList() {
        // Opens the dialog, which the ACTIVE_TEAM_LIST branch of the handler closes.
        mCustomDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_TEAM_LIST, IConstants.ACTIVE_TEAM_LIST, map, this, handler);
    }
    /**
     * Reply code ACTIVE_TEAM_RANK fills the ranking list, sorted by total score.
     */
    public void checkActiveRankList() {
        mCustomDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_TEAM_RANK, IConstants.ACTIVE_TEAM_RANK, map, this, handler);
    }


    /**
     * No dialog is opened here. Reply code ACTIVE_DESC sets the activity name in tvReplayGamename.
     */
    public void getActiveDesc() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("biggerid", biggerid);
        map.put("activeid", activeid);
        HttpUtil.getInstance().noHttpPost(IRequestCode.ACTIVE_DESC, IConstants.ACTIVE_DESC, map, this, handler);
    }

    /**
     * Only the video list's click listener is set here; the image list gets its listener inside
     * the handler once image data arrives.
     */
    private void initEvents() {
        lvRepalyVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted down by one before indexing mReplatList, so position 1
                // reads the first entry.
                String url = mReplatList.get(position - 1).getTaskurl();
                LogUtil.e("onItemClick------*****");
                // URLs that FileUtil does not report as mp4 are ignored, and no screen opens.
                if (FileUtil.isMp4(url)) {
                    mIntent.setClass(ReplayActivity.this, PLVideoViewActivity.class);
                    mIntent.putExtra("url", url);
                    // A liveStreaming extra of 0 is passed to PLVideoViewActivity along with the
                    // url.
                    mIntent.putExtra("liveStreaming", 0);
                    startActivity(mIntent);
                }
            }

        });
    }

    @OnClick({R.id.img_replay_photo, R.id.img_replay_video, R.id.img_replay_xuanze, R.id.img_replay_tiankong, R.id.ii_replay_wonderfulreplay_noselect
            , R.id.ll_replay_teamranking_noselect,R.id.ii_replay_wonderfulreplay_select,R.id.ll_replay_teamranking_select})
    public void onViewClicked(View view) {
        // Each tab case sets its own button to the select image and the other three to noselect,
        // shows its list and hides the rest; clicks on the two select views are routed here but
        // fall to default and do nothing.
        switch (view.getId()) {
            case R.id.img_replay_photo:
                imgReplayPhoto.setBackgroundResource(R.mipmap.btn_photo_select);
                imgReplayVideo.setBackgroundResource(R.mipmap.btn_video_noselect);
                imgReplayTiankong.setBackgroundResource(R.mipmap.btn_tiankong_noselect);
                imgReplayXuanze.setBackgroundResource(R.mipmap.btn_xuanze_noselect);
                lvRepalyImageList.setVisibility(View.VISIBLE);
                lvRepalyVideoList.setVisibility(View.GONE);
                lvRepalyTiankongList.setVisibility(View.GONE);
                lvRepalyXuanzeList.setVisibility(View.GONE);
                // The list is cleared and checktype set before posting, because the reply reads
                // checktype at arrival to choose the list and passes mReplatList into
                // getReplayList.
                mReplatList.clear();
                checktype = imagetype;
                // Sends teamid2, the team picked in hlReplayHlist, so a tab tapped before any team
                // is picked sends a null team.
                checkReplayListData(teamid2,checktype);
                break;
            case R.id.img_replay_video:
                imgReplayPhoto.setBackgroundResource(R.mipmap.btn_photo_noselect);
                imgReplayVideo.setBackgroundResource(R.mipmap.btn_video_select);
                imgReplayTiankong.setBackgroundResource(R.mipmap.btn_tiankong_noselect);
                imgReplayXuanze.setBackgroundResource(R.mipmap.btn_xuanze_noselect);
                lvRepalyVideoList.setVisibility(View.VISIBLE);
                lvRepalyImageList.setVisibility(View.GONE);
                lvRepalyTiankongList.setVisibility(View.GONE);
                lvRepalyXuanzeList.setVisibility(View.GONE);
                checktype = videotype;
                mReplatList.clear();
                checkReplayListData(teamid2,checktype);
                break;
            case R.id.img_replay_xuanze:
                imgReplayPhoto.setBackgroundResource(R.mipmap.btn_photo_noselect);
                imgReplayVideo.setBackgroundResource(R.mipmap.btn_video_noselect);
                imgReplayTiankong.setBackgroundResource(R.mipmap.btn_tiankong_noselect);
                imgReplayXuanze.setBackgroundResource(R.mipmap.btn_xuanze_select);
                lvRepalyXuanzeList.setVisibility(View.VISIBLE);
                lvRepalyVideoList.setVisibility(View.GONE);
                lvRepalyImageList.setVisibility(View.GONE);
                lvRepalyTiankongList.setVisibility(View.GONE);
                mReplatList.clear();
                checktype = xuanzetype;
                checkReplayListData(teamid2,xuanzetype);
                break;
            case R.id.img_replay_tiankong:
                imgReplayPhoto.setBackgroundResource(R.mipmap.btn_photo_noselect);
                imgReplayVideo.setBackgroundResource(R.mipmap.btn_video_noselect);
                imgReplayTiankong.setBackgroundResource(R.mipmap.btn_tiankong_select);
                imgReplayXuanze.setBackgroundResource(R.mipmap.btn_xuanze_noselect);
                lvRepalyTiankongList.setVisibility(View.VISIBLE);
                lvRepalyVideoList.setVisibility(View.GONE);
                lvRepalyImageList.setVisibility(View.GONE);
                lvRepalyXuanzeList.setVisibility(View.GONE);
                mReplatList.clear();
                checktype = tiankongtype;
                checkReplayListData(teamid2,tiankongtype);
                break;
            // Switching back to replays reruns initView and initData, which reloads AppConfig
            // values, refetches the team list and description, and builds new adapters.
            case R.id.ii_replay_wonderfulreplay_noselect:
                llReplayTeamrankingView.setVisibility(View.GONE);
                llReplayReplayView.setVisibility(View.VISIBLE);
                initView();
                initData();

                break;

            // Switching to ranking clears all three lists but refetches only the ranking; the team
            // list stays cleared until initData runs again.
            case R.id.ll_replay_teamranking_noselect:
                llReplayReplayView.setVisibility(View.GONE);
                llReplayTeamrankingView.setVisibility(View.VISIBLE);
                mReplatList.clear();
                mActiveTeamListList.clear();
                mActiveTeamRankList.clear();
                checkActiveRankList();
                break;
            default:
                break;
        }
    }

    /**
     * Empty because every list has pull refresh and pull load turned off in initData.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Empty override of the platform pointer-capture callback.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Holds the activity through a WeakReference and drops a message when the activity has already
     * been collected; the branches read fields of ReplayActivity directly.
     */
    private class MyHandler extends Handler {

        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            if (activity != null) {
                // msg.what is the request code passed to noHttpPost: WONDERFUL_PLAYBACK replay list, ACTIVE_DESC
                // activity description, ACTIVE_TEAM_LIST team list, ACTIVE_TEAM_RANK team ranking.
                switch (msg.what) {
                    case IRequestCode.WONDERFUL_PLAYBACK:
                        // isState returning 0 is taken as success; any other value skips parsing
                        // and only dismisses the dialog.
                        int state = mJsonUtils.isState(msg, ReplayActivity.this);
                        if (state == 0) {
                            mJsonUtils.readData(msg, ReplayActivity.this);
                            // The field is reassigned to the parser's result, so click listeners
                            // set earlier read the new entries.
                            mReplatList = mJsonUtils.getReplayList(msg, mReplatList,
                                    ReplayActivity.this);
                            if (mReplatList != null) {
                                // Example: with checktype "3" the data goes to the image list
                                // through mReplatListAdapter, and with "2" to the xuanze list
                                // through the shared tiankong and xuanze adapter.
                                switch (checktype) {
                                    case "1":
                                        // The shared adapter is bound again here because the same
                                        // adapter instance also serves the other list of its pair.
                                        lvRepalyTiankongList.setAdapter(mReplayXuanzeTiankongListAdapter);
                                        mReplayXuanzeTiankongListAdapter.setmList((List<WonderfulPlayBackEntity.DataBean>) mReplatList);
                                        mReplayXuanzeTiankongListAdapter.notifyDataSetChanged();
                                        break;
                                    case "2":
                                        lvRepalyXuanzeList.setAdapter(mReplayXuanzeTiankongListAdapter);
                                        mReplayXuanzeTiankongListAdapter.setmList((List<WonderfulPlayBackEntity.DataBean>) mReplatList);
                                        mReplayXuanzeTiankongListAdapter.notifyDataSetChanged();

                                        break;
                                    case "3":

                                        lvRepalyImageList.setAdapter(mReplatListAdapter);
                                        mReplatListAdapter.setmList((List<WonderfulPlayBackEntity.DataBean>) mReplatList);
                                        mReplatListAdapter.notifyDataSetChanged();
                                        // A new listener replaces the old one on each image reply;
                                        // it opens BigImageActivity with the url at position minus
                                        // one.
                                        lvRepalyImageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                mIntent.setClass(ReplayActivity.this, BigImageActivity.class);
                                                mIntent.putExtra("url",mReplatList.get(position-1).getTaskurl());
                                                startActivity(mIntent);
                                            }
                                        });

                                        break;
                                    case "4":
                                        lvRepalyVideoList.setAdapter(mReplatListAdapter);
                                        mReplatListAdapter.setmList((List<WonderfulPlayBackEntity.DataBean>) mReplatList);
                                        mReplatListAdapter.notifyDataSetChanged();
                                        break;
                                }
                                // On a null list the else branch shows the server message from
                                // readMsg as a long toast instead.
                                mCustomDialog.dismiss();
                            } else {
                                mCustomDialog.dismiss();
                                String strMsg = mJsonUtils.readMsg(msg, ReplayActivity.this);
                                ToastUtil.showLong(ReplayActivity.this, strMsg);
                            }
                        }
                        // Dismisses again after both paths, so a failed state still closes the
                        // dialog.
                        mCustomDialog.dismiss();
                        break;
                    case IRequestCode.ACTIVE_TEAM_RANK://每个活动的队伍排名榜
                        int stateactiveteamrank = mJsonUtils.isState(msg, ReplayActivity.this);
                        if (stateactiveteamrank == 0) {
                            mCustomDialog.dismiss();
                            mJsonUtils.readData(msg, ReplayActivity.this);
                            mActiveTeamRankList = mJsonUtils.getATRList(msg, mActiveTeamRankList,
                                    ReplayActivity.this);
                            if (mActiveTeamRankList != null) {
                                List<ActiveTeamRankEntity.DataBean> list=new ArrayList<>();
                                // Sorts in place by total score, highest first; Collections.sort
                                // is stable, so scores 90, 75, 90 become 90, 90, 75 with the two
                                // 90s in their received order.
                                Collections.sort(mActiveTeamRankList,
                                        new Comparator<ActiveTeamRankEntity.DataBean>() {
                                            public int compare(ActiveTeamRankEntity.DataBean p1,
                                                    ActiveTeamRankEntity.DataBean p2) {
                                                return p1.getTotalscore() > p2.getTotalscore() ? -1 :
                                                       p1.getTotalscore() == p2.getTotalscore() ? 0 : 1;
                                            }
                                        });
                                // initData bound mActiveTeamRankAdapter already; it is set again
                                // with the data.
                                lvTeamrankingList.setAdapter(mActiveTeamRankAdapter);
                                // Passes the sorted list, so row order in the ranking equals the
                                // score order above.
                                mActiveTeamRankAdapter.setmList((List<ActiveTeamRankEntity.DataBean>) mActiveTeamRankList);
                                mActiveTeamRankAdapter.notifyDataSetChanged();
                            } else {
                                mCustomDialog.dismiss();
                                String strMsg = mJsonUtils.readMsg(msg, ReplayActivity.this);
                                ToastUtil.showLong(ReplayActivity.this, strMsg);
                            }
                        }
                        mCustomDialog.dismiss();
                        break;
                    case IRequestCode.ACTIVE_TEAM_LIST:
                        int stateteamlist = mJsonUtils.isState(msg, ReplayActivity.this);
                        if (stateteamlist == 0) {
                            // The dialog is closed as soon as the state is 0, before parsing.
                            mCustomDialog.dismiss();
                            mJsonUtils.readData(msg, ReplayActivity.this);
                            mActiveTeamListList = mJsonUtils.getATLList(msg, mActiveTeamListList,
                                    ReplayActivity.this);
                            if (mActiveTeamListList != null) {
                                // The screen width from the default display is passed to
                                // HorizontalListViewAdapter along with the team list.
                                int screenWidth = ReplayActivity.this.getWindowManager().getDefaultDisplay()
                                        .getWidth();
                                mHorizontalListViewAdapter = new HorizontalListViewAdapter(
                                        getApplicationContext(), screenWidth, mActiveTeamListList);
                                hlReplayHlist.setAdapter(mHorizontalListViewAdapter);
                                mHorizontalListViewAdapter.setmList((List<ActiveTeamListEntity.DataBean>) mActiveTeamListList);
                                mHorizontalListViewAdapter.notifyDataSetChanged();
                                // The listener is replaced on each team list reply; unlike the
                                // XListView listeners it indexes the list with the raw position.
                                hlReplayHlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The numeric id is turned into a string by concatenation,
                                        // so a team with id 12 sends teamid "12" in the replay
                                        // request.
                                        teamid2 = mActiveTeamListList.get(position).getId()+"";
                                        LogUtil.e("tag","id--------------- "+mActiveTeamListList.get(position).getId());
                                        mReplatList.clear();
                                        // Refetches the current tab's list for the picked team,
                                        // keeping whatever checktype is set, initially the image
                                        // type.
                                        checkReplayListData(teamid2,checktype);
                                    }
                                });
                            } else {
                                mCustomDialog.dismiss();
                                String strMsg = mJsonUtils.readMsg(msg, ReplayActivity.this);
                                ToastUtil.showLong(ReplayActivity.this, strMsg);
                            }
                        }
                        mCustomDialog.dismiss();
                        break;

                    case IRequestCode.ACTIVE_DESC:
                        int stategetactivedesc = mJsonUtils.isState(msg, ReplayActivity.this);
                        // On success the activity name goes into tvReplayGamename; a null
                        // description shows the server message as a toast instead.
                        if (stategetactivedesc == 0) {
                            mCustomDialog.dismiss();
                            mJsonUtils.readData(msg, ReplayActivity.this);
                            ActiveDescEntity.DataBean mActiveDescEntity = mJsonUtils.getActiveDescInfo(
                                    msg, ReplayActivity.this);
                            if (mActiveDescEntity != null) {
                                // Only the activity name is used from the description entity.
                                tvReplayGamename.setText(mActiveDescEntity.getActivename());
                            } else {
                                mCustomDialog.dismiss();
                                String strMsg = mJsonUtils.readMsg(msg, ReplayActivity.this);
                                ToastUtil.showLong(ReplayActivity.this, strMsg);
                            }
                        }
                        mCustomDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
