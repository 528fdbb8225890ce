/*
 * Connects ReplayActivity's views to its fields and clicks for ButterKnife. The constructor looks
 * up each view by id under a root view, checks its type and assigns it to the activity. Eight
 * clickable views get a debouncing listener that passes clicks to the activity's onViewClicked.
 * The class keeps its own reference to each of those eight views so unbind can detach their
 * listeners. unbind must be called at most once, after which the activity's bound fields are null.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.HorizontalListView;
import com.sydero.goldteam.mvp.xlistview.XListView;

public class ReplayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it; unbind uses that to reject a second call.
   */
  private ReplayActivity target;

  /**
   * Only views that got a click listener are kept here, because unbind needs them to detach it;
   * views bound without a listener need no field.
   */
  private View imgReplayPhotoView;
  private View imgReplayVideoView;
  private View iiReplayWonderfulreplaySelectView;
  private View llReplayTeamrankingNoselectView;
  private View iiReplayWonderfulreplayNoselectView;
  private View llReplayTeamrankingSelectView;
  private View imgReplayTiankongView;
  private View imgReplayXuanzeView;

  @UiThread
  public ReplayActivity_ViewBinding(ReplayActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set,
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayActivity_ViewBinding(final ReplayActivity target, View source) {
    this.target = target;

    // view is reused for each clickable entry: findRequiredView fetches it, castView checks its
    // type, the raw View is saved for unbind, and then the listener is attached.
    View view;
    target.tvReplayGamename = Utils.findRequiredViewAsType(source, R.id.tv_replay_gamename, "field 'tvReplayGamename'", TextView.class);
    // The description string goes into the exception message if the id is absent from the layout,
    // so it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_replay_photo, "field 'imgReplayPhoto' and method 'onViewClicked'");
    target.imgReplayPhoto = Utils.castView(view, R.id.img_replay_photo, "field 'imgReplayPhoto'", ImageView.class);
    imgReplayPhotoView = view;
    // All eight listeners forward to the same target.onViewClicked, so that method must tell the
    // views apart by their id. DebouncingOnClickListener drops clicks that arrive in quick
    // succession before forwarding one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_replay_video, "field 'imgReplayVideo' and method 'onViewClicked'");
    target.imgReplayVideo = Utils.castView(view, R.id.img_replay_video, "field 'imgReplayVideo'", ImageView.class);
    imgReplayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call and need no saved
    // reference.
    target.lvRepalyImageList = Utils.findRequiredViewAsType(source, R.id.lv_repaly_image_list, "field 'lvRepalyImageList'", XListView.class);
    target.lvRepalyVideoList = Utils.findRequiredViewAsType(source, R.id.lv_repaly_video_list, "field 'lvRepalyVideoList'", XListView.class);
    view = Utils.findRequiredView(source, R.id.ii_replay_wonderfulreplay_select, "field 'iiReplayWonderfulreplaySelect' and method 'onViewClicked'");
    target.iiReplayWonderfulreplaySelect = Utils.castView(view, R.id.ii_replay_wonderfulreplay_select, "field 'iiReplayWonderfulreplaySelect'", LinearLayout.class);
    iiReplayWonderfulreplaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay_teamranking_noselect, "field 'llReplayTeamrankingNoselect' and method 'onViewClicked'");
    target.llReplayTeamrankingNoselect = Utils.castView(view, R.id.ll_replay_teamranking_noselect, "field 'llReplayTeamrankingNoselect'", LinearLayout.class);
    llReplayTeamrankingNoselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReplayReplayView = Utils.findRequiredViewAsType(source, R.id.ll_replay_replay_view, "field 'llReplayReplayView'", LinearLayout.class);
    target.lvTeamrankingList = Utils.findRequiredViewAsType(source, R.id.lv_teamranking_list, "field 'lvTeamrankingList'", XListView.class);
    view = Utils.findRequiredView(source, R.id.ii_replay_wonderfulreplay_noselect, "field 'iiReplayWonderfulreplayNoselect' and method 'onViewClicked'");
    target.iiReplayWonderfulreplayNoselect = Utils.castView(view, R.id.ii_replay_wonderfulreplay_noselect, "field 'iiReplayWonderfulreplayNoselect'", LinearLayout.class);
    iiReplayWonderfulreplayNoselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay_teamranking_select, "field 'llReplayTeamrankingSelect' and method 'onViewClicked'");
    target.llReplayTeamrankingSelect = Utils.castView(view, R.id.ll_replay_teamranking_select, "field 'llReplayTeamrankingSelect'", LinearLayout.class);
    llReplayTeamrankingSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is bound as RelativeLayout, unlike the LinearLayout containers above; the
    // layout must declare a matching type or the cast check throws.
    target.llReplayTeamrankingView = Utils.findRequiredViewAsType(source, R.id.ll_replay_teamranking_view, "field 'llReplayTeamrankingView'", RelativeLayout.class);
    target.hlReplayHlist = Utils.findRequiredViewAsType(source, R.id.hl_replay_hlist, "field 'hlReplayHlist'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.img_replay_tiankong, "field 'imgReplayTiankong' and method 'onViewClicked'");
    target.imgReplayTiankong = Utils.castView(view, R.id.img_replay_tiankong, "field 'imgReplayTiankong'", ImageView.class);
    imgReplayTiankongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_replay_xuanze, "field 'imgReplayXuanze' and method 'onViewClicked'");
    target.imgReplayXuanze = Utils.castView(view, R.id.img_replay_xuanze, "field 'imgReplayXuanze'", ImageView.class);
    imgReplayXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvRepalyTiankongList = Utils.findRequiredViewAsType(source, R.id.lv_repaly_tiankong_list, "field 'lvRepalyTiankongList'", XListView.class);
    target.lvRepalyXuanzeList = Utils.findRequiredViewAsType(source, R.id.lv_repaly_xuanze_list, "field 'lvRepalyXuanzeList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references once
    // unbound.
    target.tvReplayGamename = null;
    target.imgReplayPhoto = null;
    target.imgReplayVideo = null;
    target.lvRepalyImageList = null;
    target.lvRepalyVideoList = null;
    target.iiReplayWonderfulreplaySelect = null;
    target.llReplayTeamrankingNoselect = null;
    target.llReplayReplayView = null;
    target.lvTeamrankingList = null;
    target.iiReplayWonderfulreplayNoselect = null;
    target.llReplayTeamrankingSelect = null;
    target.llReplayTeamrankingView = null;
    target.hlReplayHlist = null;
    target.imgReplayTiankong = null;
    target.imgReplayXuanze = null;
    target.lvRepalyTiankongList = null;
    target.lvRepalyXuanzeList = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable; the saved view references are then dropped too.
    imgReplayPhotoView.setOnClickListener(null);
    imgReplayPhotoView = null;
    imgReplayVideoView.setOnClickListener(null);
    imgReplayVideoView = null;
    iiReplayWonderfulreplaySelectView.setOnClickListener(null);
    iiReplayWonderfulreplaySelectView = null;
    llReplayTeamrankingNoselectView.setOnClickListener(null);
    llReplayTeamrankingNoselectView = null;
    iiReplayWonderfulreplayNoselectView.setOnClickListener(null);
    iiReplayWonderfulreplayNoselectView = null;
    llReplayTeamrankingSelectView.setOnClickListener(null);
    llReplayTeamrankingSelectView = null;
    imgReplayTiankongView.setOnClickListener(null);
    imgReplayTiankongView = null;
    imgReplayXuanzeView.setOnClickListener(null);
    imgReplayXuanzeView = null;
  }
}
