/*
 * Connects all fourteen of TaskDetailsActivity's bound view fields to the views with matching ids
 * under a root view. On unbind it clears them, so the activity stops holding those views.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target, View source) {
    // target is kept so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, and the quoted field
    // name appears in that error. A layout change that drops or retypes one of these views
    // therefore fails at binding time.
    target.tvAddCoupon = Utils.findRequiredViewAsType(source, R.id.tv_add_Coupon, "field 'tvAddCoupon'", TextView.class);
    target.tvTaskdetailName = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_name, "field 'tvTaskdetailName'", TextView.class);
    target.tvTaskdetailTasknameEdit = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_taskname_edit, "field 'tvTaskdetailTasknameEdit'", TextView.class);
    target.tvTaskdetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_detail, "field 'tvTaskdetailDetail'", TextView.class);
    target.tvTaskdetailDetailEdit = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_detail_edit, "field 'tvTaskdetailDetailEdit'", TextView.class);
    target.tvTaskdetailScore = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_score, "field 'tvTaskdetailScore'", TextView.class);
    target.tvTaskdetailTaskscoreEdit = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_taskscore_edit, "field 'tvTaskdetailTaskscoreEdit'", TextView.class);
    target.imgTaskdetailSample = Utils.findRequiredViewAsType(source, R.id.img_taskdetail_sample, "field 'imgTaskdetailSample'", ImageView.class);
    // The VideoView must be present in the layout, even though the activity only uses it to take a
    // frame from a video sample.
    target.vvTaskdetailSample = Utils.findRequiredViewAsType(source, R.id.vv_taskdetail_sample, "field 'vvTaskdetailSample'", VideoView.class);
    target.tvTaskdetailAnswer = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_answer, "field 'tvTaskdetailAnswer'", TextView.class);
    target.tvTaskdetailAnswerEdit = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_answer_edit, "field 'tvTaskdetailAnswerEdit'", TextView.class);
    // The answer block is bound as a LinearLayout, so the layout must declare it as that type or a
    // subclass.
    target.llTaskdetailAnswer = Utils.findRequiredViewAsType(source, R.id.ll_taskdetail_answer, "field 'llTaskdetailAnswer'", LinearLayout.class);
    target.tvTaskdetailFullscore = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_fullscore, "field 'tvTaskdetailFullscore'", TextView.class);
    target.tvTaskdetailTaskscoreFulledit = Utils.findRequiredViewAsType(source, R.id.tv_taskdetail_taskscore_fulledit, "field 'tvTaskdetailTaskscoreFulledit'", TextView.class);
  }

  /**
   * Unbinding works only once for each binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the views be released while the activity object is still
    // referenced.
    target.tvAddCoupon = null;
    target.tvTaskdetailName = null;
    target.tvTaskdetailTasknameEdit = null;
    target.tvTaskdetailDetail = null;
    target.tvTaskdetailDetailEdit = null;
    target.tvTaskdetailScore = null;
    target.tvTaskdetailTaskscoreEdit = null;
    target.imgTaskdetailSample = null;
    target.vvTaskdetailSample = null;
    target.tvTaskdetailAnswer = null;
    target.tvTaskdetailAnswerEdit = null;
    target.llTaskdetailAnswer = null;
    target.tvTaskdetailFullscore = null;
    target.tvTaskdetailTaskscoreFulledit = null;
  }
}
