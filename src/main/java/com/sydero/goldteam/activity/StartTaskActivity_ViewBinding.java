/*
 * Wires StartTaskActivity to its layout. The two-argument constructor walks the layout once. Each
 * lookup writes a view into a field of the activity, and the clickable views also get a listener
 * that forwards every click to one handler. Between construction and unbind the activity can use
 * all of these fields. unbind tears the same state down in two passes. It nulls the activity's
 * fields first, then clears the listeners through the binding's own view references. After that
 * the binding holds nothing and accepts no second call.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

/**
 * Binds StartTaskActivity's fields to the views of activity_starttask and sends its 15 clickable
 * views to target.onViewClicked. unbind may run only once.
 */
public class StartTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. Its null state is the only check
   * against unbinding twice.
   */
  private StartTaskActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still detach
   * their listeners after those fields are cleared.
   */
  private View tvStarttaskCommitView;
  private View tvStarttaskJumptaskView;
  private View tvStarttaskStartView;
  private View rlStarttaskTaskdesc3Img1View;
  private View rlStarttaskTaskdesc3Img2View;
  private View rlStarttaskTaskdesc3Img3View;
  private View rlStarttaskTaskdesc3Img4View;
  private View tvStartteamMunberTotalView;
  private View tvStarttaskCommitAView;
  private View tvStarttaskCommitBView;
  private View tvStarttaskCommitCView;
  private View tvStarttaskCommitDView;
  private View tvStarttaskUploadvideoStartView;
  private View tvStarttaskUploadvideoCheckvideoView;
  private View ivStarttaskStarttaskUploadtaskimgView;

  @UiThread
  public StartTaskActivity_ViewBinding(StartTaskActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. The listeners call
   * onViewClicked through this captured reference, not through this.target. Clicks therefore still
   * reach the activity after this.target is cleared, until unbind removes the listener itself.
   */
  @UiThread
  public StartTaskActivity_ViewBinding(final StartTaskActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, construction fails, but the fields
    // assigned up to that point stay set on the activity.
    this.target = target;

    // findRequiredView throws with the quoted description if the id is missing from the layout.
    // castView throws if the view has another type.
    View view;
    // findRequiredViewAsType does the find and the cast in one call. It is used for views that
    // need only a field. Clickable views use the two-step form so the uncast View can also be kept
    // and given a listener. Lookups run top to bottom, so if several ids are missing, only the
    // first in this order is reported.
    target.slStarttaskAlltask = Utils.findRequiredViewAsType(source, R.id.sl_starttask_alltask, "field 'slStarttaskAlltask'", ScrollView.class);
    // The description names both the field and onViewClicked, so a missing id says which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_starttask_commit, "field 'tvStarttaskCommit' and method 'onViewClicked'");
    target.tvStarttaskCommit = Utils.castView(view, R.id.tv_starttask_commit, "field 'tvStarttaskCommit'", TextView.class);
    // unbind uses this copy. If the activity later reassigns target.tvStarttaskCommit, it does not
    // change which view loses its listener.
    tvStarttaskCommitView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click's
    // re-enable is still pending on the main thread. The flag is shared by all such listeners. For
    // example, if commit and start are tapped within the same main-loop pass, only the commit
    // click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked must tell the fifteen sources apart by
        // that view's id. Making another view clickable needs both a block like this one and a
        // matching case in the activity.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttask_jumptask, "field 'tvStarttaskJumptask' and method 'onViewClicked'");
    target.tvStarttaskJumptask = Utils.castView(view, R.id.tv_starttask_jumptask, "field 'tvStarttaskJumptask'", TextView.class);
    tvStarttaskJumptaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttask_start, "field 'tvStarttaskStart' and method 'onViewClicked'");
    target.tvStarttaskStart = Utils.castView(view, R.id.tv_starttask_start, "field 'tvStarttaskStart'", TextView.class);
    tvStarttaskStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with a field only get no listener, so clicks on them are never delivered to
    // onViewClicked.
    target.tvStarttaskStarttaskGuizedesc = Utils.findRequiredViewAsType(source, R.id.tv_starttask_starttask_guizedesc, "field 'tvStarttaskStarttaskGuizedesc'", TextView.class);
    target.ivStarttaskStarttaskTaskimg = Utils.findRequiredViewAsType(source, R.id.iv_starttask_starttask_taskimg, "field 'ivStarttaskStarttaskTaskimg'", ImageView.class);
    target.tvStarttaskStarttaskTaskname = Utils.findRequiredViewAsType(source, R.id.tv_starttask_starttask_taskname, "field 'tvStarttaskStarttaskTaskname'", TextView.class);
    target.tvStarttaskStarttaskTaskdesc = Utils.findRequiredViewAsType(source, R.id.tv_starttask_starttask_taskdesc, "field 'tvStarttaskStarttaskTaskdesc'", TextView.class);
    target.tvStarttaskStarttaskTotalscore = Utils.findRequiredViewAsType(source, R.id.tv_starttask_starttask_totalscore, "field 'tvStarttaskStarttaskTotalscore'", TextView.class);
    target.llStarttaskStarttask = Utils.findRequiredViewAsType(source, R.id.ll_starttask_starttask, "field 'llStarttaskStarttask'", LinearLayout.class);
    // The EditText is bound as a field only; no text listener is attached here, so its content is
    // read by the activity itself.
    target.etStarttaskEdittext = Utils.findRequiredViewAsType(source, R.id.et_starttask_edittext, "field 'etStarttaskEdittext'", EditText.class);
    target.tvStarttaskTaskname2 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskname2, "field 'tvStarttaskTaskname2'", TextView.class);
    target.tvStarttaskTaskdesc2 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskdesc2, "field 'tvStarttaskTaskdesc2'", TextView.class);
    target.tvStarttaskTotalscore2 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_totalscore2, "field 'tvStarttaskTotalscore2'", TextView.class);
    target.ivStarttaskTaskimg = Utils.findRequiredViewAsType(source, R.id.iv_starttask_taskimg, "field 'ivStarttaskTaskimg'", ImageView.class);
    // The listener sits on this RelativeLayout, not on the ImageView bound two lines down, which
    // gets only a field. A tap on the image that the image does not consume falls through to the
    // container and reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_starttask_taskdesc_3_img1, "field 'rlStarttaskTaskdesc3Img1' and method 'onViewClicked'");
    target.rlStarttaskTaskdesc3Img1 = Utils.castView(view, R.id.rl_starttask_taskdesc_3_img1, "field 'rlStarttaskTaskdesc3Img1'", RelativeLayout.class);
    rlStarttaskTaskdesc3Img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image inside the first container. The same container-plus-image pairing repeats for
    // img2, img3 and img4.
    target.ivStarttaskTaskdesc3Img1 = Utils.findRequiredViewAsType(source, R.id.iv_starttask_taskdesc_3_img1, "field 'ivStarttaskTaskdesc3Img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_starttask_taskdesc_3_img2, "field 'rlStarttaskTaskdesc3Img2' and method 'onViewClicked'");
    target.rlStarttaskTaskdesc3Img2 = Utils.castView(view, R.id.rl_starttask_taskdesc_3_img2, "field 'rlStarttaskTaskdesc3Img2'", RelativeLayout.class);
    rlStarttaskTaskdesc3Img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStarttaskTaskdesc3Img2 = Utils.findRequiredViewAsType(source, R.id.iv_starttask_taskdesc_3_img2, "field 'ivStarttaskTaskdesc3Img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_starttask_taskdesc_3_img3, "field 'rlStarttaskTaskdesc3Img3' and method 'onViewClicked'");
    target.rlStarttaskTaskdesc3Img3 = Utils.castView(view, R.id.rl_starttask_taskdesc_3_img3, "field 'rlStarttaskTaskdesc3Img3'", RelativeLayout.class);
    rlStarttaskTaskdesc3Img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStarttaskTaskdesc3Img3 = Utils.findRequiredViewAsType(source, R.id.iv_starttask_taskdesc_3_img3, "field 'ivStarttaskTaskdesc3Img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_starttask_taskdesc_3_img4, "field 'rlStarttaskTaskdesc3Img4' and method 'onViewClicked'");
    target.rlStarttaskTaskdesc3Img4 = Utils.castView(view, R.id.rl_starttask_taskdesc_3_img4, "field 'rlStarttaskTaskdesc3Img4'", RelativeLayout.class);
    rlStarttaskTaskdesc3Img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStarttaskTaskdesc3Img4 = Utils.findRequiredViewAsType(source, R.id.iv_starttask_taskdesc_3_img4, "field 'ivStarttaskTaskdesc3Img4'", ImageView.class);
    // The three task-type containers are bound in the order 2, 3, 1. The order matters only for
    // which missing id is reported first.
    target.llStarttaskTasktype2 = Utils.findRequiredViewAsType(source, R.id.ll_starttask_tasktype_2, "field 'llStarttaskTasktype2'", LinearLayout.class);
    target.llStarttaskTasktype3 = Utils.findRequiredViewAsType(source, R.id.ll_starttask_tasktype_3, "field 'llStarttaskTasktype3'", LinearLayout.class);
    target.llStarttaskTasktype1 = Utils.findRequiredViewAsType(source, R.id.ll_starttask_tasktype_1, "field 'llStarttaskTasktype1'", LinearLayout.class);
    target.tvStarttaskTaskdesc = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskdesc, "field 'tvStarttaskTaskdesc'", TextView.class);
    target.tvStarttaskTotalscore = Utils.findRequiredViewAsType(source, R.id.tv_starttask_totalscore, "field 'tvStarttaskTotalscore'", TextView.class);
    // Ids with the startteam and activity prefixes are searched in the same source view as the
    // starttask ones, so they must all live in one layout tree.
    target.rlStartteamTitle = Utils.findRequiredViewAsType(source, R.id.rl_startteam_title, "field 'rlStartteamTitle'", RelativeLayout.class);
    target.tvStartteamMunber = Utils.findRequiredViewAsType(source, R.id.tv_startteam_munber, "field 'tvStartteamMunber'", TextView.class);
    // Of the two team-number views, only the total is clickable. tvStartteamMunber on the line
    // above gets a field only.
    view = Utils.findRequiredView(source, R.id.tv_startteam_munber_total, "field 'tvStartteamMunberTotal' and method 'onViewClicked'");
    target.tvStartteamMunberTotal = Utils.castView(view, R.id.tv_startteam_munber_total, "field 'tvStartteamMunberTotal'", TextView.class);
    tvStartteamMunberTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActivityTaskcompeltedAll = Utils.findRequiredViewAsType(source, R.id.rl_activity_taskcompelted_all, "field 'rlActivityTaskcompeltedAll'", RelativeLayout.class);
    target.tvActivityCongratulation = Utils.findRequiredViewAsType(source, R.id.tv_activity_congratulation, "field 'tvActivityCongratulation'", TextView.class);
    target.tvActivityCountdown = Utils.findRequiredViewAsType(source, R.id.tv_activity_countdown, "field 'tvActivityCountdown'", TextView.class);
    target.tvStarttaskTaskname = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskname, "field 'tvStarttaskTaskname'", TextView.class);
    target.tvStarttaskTaskdesc3 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskdesc_3, "field 'tvStarttaskTaskdesc3'", TextView.class);
    target.tvStarttaskTotalscore3 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_totalscore3, "field 'tvStarttaskTotalscore3'", TextView.class);
    target.tvStarttaskTaskname3 = Utils.findRequiredViewAsType(source, R.id.tv_starttask_taskname3, "field 'tvStarttaskTaskname3'", TextView.class);
    // The four commit variants A to D each get their own listener. All of them reach the same
    // onViewClicked, which must distinguish them by id.
    view = Utils.findRequiredView(source, R.id.tv_starttask_commit_a, "field 'tvStarttaskCommitA' and method 'onViewClicked'");
    target.tvStarttaskCommitA = Utils.castView(view, R.id.tv_starttask_commit_a, "field 'tvStarttaskCommitA'", TextView.class);
    tvStarttaskCommitAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttask_commit_b, "field 'tvStarttaskCommitB' and method 'onViewClicked'");
    target.tvStarttaskCommitB = Utils.castView(view, R.id.tv_starttask_commit_b, "field 'tvStarttaskCommitB'", TextView.class);
    tvStarttaskCommitBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttask_commit_c, "field 'tvStarttaskCommitC' and method 'onViewClicked'");
    target.tvStarttaskCommitC = Utils.castView(view, R.id.tv_starttask_commit_c, "field 'tvStarttaskCommitC'", TextView.class);
    tvStarttaskCommitCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_starttask_commit_d, "field 'tvStarttaskCommitD' and method 'onViewClicked'");
    target.tvStarttaskCommitD = Utils.castView(view, R.id.tv_starttask_commit_d, "field 'tvStarttaskCommitD'", TextView.class);
    tvStarttaskCommitDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields for the upload-video section begin here. Among them, only the start and check-video
    // text views are clickable.
    target.ivStarttaskUploadvideoTaskimg = Utils.findRequiredViewAsType(source, R.id.iv_starttask_uploadvideo_taskimg, "field 'ivStarttaskUploadvideoTaskimg'", ImageView.class);
    target.llStarttaskUploadvideo = Utils.findRequiredViewAsType(source, R.id.ll_starttask_uploadvideo, "field 'llStarttaskUploadvideo'", LinearLayout.class);
    target.tvStarttaskUploadvideoTotalscore = Utils.findRequiredViewAsType(source, R.id.tv_starttask_uploadvideo_totalscore, "field 'tvStarttaskUploadvideoTotalscore'", TextView.class);
    target.tvStarttaskUploadvideoGuizedesc = Utils.findRequiredViewAsType(source, R.id.tv_starttask_uploadvideo_guizedesc, "field 'tvStarttaskUploadvideoGuizedesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_starttask_uploadvideo_start, "field 'tvStarttaskUploadvideoStart' and method 'onViewClicked'");
    target.tvStarttaskUploadvideoStart = Utils.castView(view, R.id.tv_starttask_uploadvideo_start, "field 'tvStarttaskUploadvideoStart'", TextView.class);
    tvStarttaskUploadvideoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStarttaskUploadvideoTaskdesc = Utils.findRequiredViewAsType(source, R.id.tv_starttask_uploadvideo_taskdesc, "field 'tvStarttaskUploadvideoTaskdesc'", TextView.class);
    target.tvStarttaskUploadvideoTaskname = Utils.findRequiredViewAsType(source, R.id.tv_starttask_uploadvideo_taskname, "field 'tvStarttaskUploadvideoTaskname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_starttask_uploadvideo_checkvideo, "field 'tvStarttaskUploadvideoCheckvideo' and method 'onViewClicked'");
    target.tvStarttaskUploadvideoCheckvideo = Utils.castView(view, R.id.tv_starttask_uploadvideo_checkvideo, "field 'tvStarttaskUploadvideoCheckvideo'", TextView.class);
    tvStarttaskUploadvideoCheckvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two VideoViews are bound here. The binding only finds them and does not start or configure
    // playback.
    target.vvStarttaskUploadvideoTaskvideo = Utils.findRequiredViewAsType(source, R.id.vv_starttask_uploadvideo_taskvideo, "field 'vvStarttaskUploadvideoTaskvideo'", VideoView.class);
    // The field name ends in Uploadtaskvideo, but the id is vv_starttask_uploadvideo_selectvideo.
    // Searching the layout for the field name will not find this view.
    target.vvStarttaskUploadvideoUploadtaskvideo = Utils.findRequiredViewAsType(source, R.id.vv_starttask_uploadvideo_selectvideo, "field 'vvStarttaskUploadvideoUploadtaskvideo'", VideoView.class);
    // The last clickable view. It is an ImageView, so castView requires the view behind this id to
    // be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_starttask_starttask_uploadtaskimg, "field 'ivStarttaskStarttaskUploadtaskimg' and method 'onViewClicked'");
    target.ivStarttaskStarttaskUploadtaskimg = Utils.castView(view, R.id.iv_starttask_starttask_uploadtaskimg, "field 'ivStarttaskStarttaskUploadtaskimg'", ImageView.class);
    ivStarttaskStarttaskUploadtaskimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the UI thread and at most once. After it returns, every bound field on the
   * activity is null, so activity code that runs later must not dereference them.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep writing to the activity's fields after this.target has
    // been cleared.
    StartTaskActivity target = this.target;
    // A second call fails here instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched. If something below throws, a retry is still rejected
    // rather than half-repeated.
    this.target = null;

    // Fields are nulled in the same order they were bound. Clickable views are nulled here too;
    // their listeners are removed afterwards through the binding's own references, so this order
    // is safe.
    target.slStarttaskAlltask = null;
    target.tvStarttaskCommit = null;
    target.tvStarttaskJumptask = null;
    target.tvStarttaskStart = null;
    target.tvStarttaskStarttaskGuizedesc = null;
    target.ivStarttaskStarttaskTaskimg = null;
    target.tvStarttaskStarttaskTaskname = null;
    target.tvStarttaskStarttaskTaskdesc = null;
    target.tvStarttaskStarttaskTotalscore = null;
    target.llStarttaskStarttask = null;
    target.etStarttaskEdittext = null;
    target.tvStarttaskTaskname2 = null;
    target.tvStarttaskTaskdesc2 = null;
    target.tvStarttaskTotalscore2 = null;
    target.ivStarttaskTaskimg = null;
    target.rlStarttaskTaskdesc3Img1 = null;
    target.ivStarttaskTaskdesc3Img1 = null;
    target.rlStarttaskTaskdesc3Img2 = null;
    target.ivStarttaskTaskdesc3Img2 = null;
    target.rlStarttaskTaskdesc3Img3 = null;
    target.ivStarttaskTaskdesc3Img3 = null;
    target.rlStarttaskTaskdesc3Img4 = null;
    target.ivStarttaskTaskdesc3Img4 = null;
    target.llStarttaskTasktype2 = null;
    target.llStarttaskTasktype3 = null;
    target.llStarttaskTasktype1 = null;
    target.tvStarttaskTaskdesc = null;
    target.tvStarttaskTotalscore = null;
    target.rlStartteamTitle = null;
    target.tvStartteamMunber = null;
    target.tvStartteamMunberTotal = null;
    target.rlActivityTaskcompeltedAll = null;
    target.tvActivityCongratulation = null;
    target.tvActivityCountdown = null;
    target.tvStarttaskTaskname = null;
    target.tvStarttaskTaskdesc3 = null;
    target.tvStarttaskTotalscore3 = null;
    target.tvStarttaskTaskname3 = null;
    target.tvStarttaskCommitA = null;
    target.tvStarttaskCommitB = null;
    target.tvStarttaskCommitC = null;
    target.tvStarttaskCommitD = null;
    target.ivStarttaskUploadvideoTaskimg = null;
    target.llStarttaskUploadvideo = null;
    target.tvStarttaskUploadvideoTotalscore = null;
    target.tvStarttaskUploadvideoGuizedesc = null;
    target.tvStarttaskUploadvideoStart = null;
    target.tvStarttaskUploadvideoTaskdesc = null;
    target.tvStarttaskUploadvideoTaskname = null;
    target.tvStarttaskUploadvideoCheckvideo = null;
    target.vvStarttaskUploadvideoTaskvideo = null;
    target.vvStarttaskUploadvideoUploadtaskvideo = null;
    // From here on, the activity holds no view reference that came from this binding.
    target.ivStarttaskStarttaskUploadtaskimg = null;

    // Removing the listeners drops their reference to the activity.
    tvStarttaskCommitView.setOnClickListener(null);
    // Nulling the binding's copy right after removing the listener means the binding no longer
    // keeps the view reachable either.
    tvStarttaskCommitView = null;
    tvStarttaskJumptaskView.setOnClickListener(null);
    tvStarttaskJumptaskView = null;
    tvStarttaskStartView.setOnClickListener(null);
    tvStarttaskStartView = null;
    rlStarttaskTaskdesc3Img1View.setOnClickListener(null);
    rlStarttaskTaskdesc3Img1View = null;
    rlStarttaskTaskdesc3Img2View.setOnClickListener(null);
    rlStarttaskTaskdesc3Img2View = null;
    rlStarttaskTaskdesc3Img3View.setOnClickListener(null);
    rlStarttaskTaskdesc3Img3View = null;
    rlStarttaskTaskdesc3Img4View.setOnClickListener(null);
    rlStarttaskTaskdesc3Img4View = null;
    tvStartteamMunberTotalView.setOnClickListener(null);
    tvStartteamMunberTotalView = null;
    tvStarttaskCommitAView.setOnClickListener(null);
    tvStarttaskCommitAView = null;
    tvStarttaskCommitBView.setOnClickListener(null);
    tvStarttaskCommitBView = null;
    tvStarttaskCommitCView.setOnClickListener(null);
    tvStarttaskCommitCView = null;
    tvStarttaskCommitDView.setOnClickListener(null);
    tvStarttaskCommitDView = null;
    tvStarttaskUploadvideoStartView.setOnClickListener(null);
    tvStarttaskUploadvideoStartView = null;
    tvStarttaskUploadvideoCheckvideoView.setOnClickListener(null);
    tvStarttaskUploadvideoCheckvideoView = null;
    // The last of the fifteen clickable views. Its listener is removed and the reference dropped
    // in the same way as the others.
    ivStarttaskStarttaskUploadtaskimgView.setOnClickListener(null);
    ivStarttaskStarttaskUploadtaskimgView = null;
  }
}
