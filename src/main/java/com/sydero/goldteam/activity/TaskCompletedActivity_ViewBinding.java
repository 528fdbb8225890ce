/*
 * Connects TaskCompletedActivity's four view fields to the views with matching ids under a root
 * view, and clears them again on unbind.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class TaskCompletedActivity_ViewBinding implements Unbinder {
  private TaskCompletedActivity target;

  @UiThread
  public TaskCompletedActivity_ViewBinding(TaskCompletedActivity target) {
    // With no root given, the window's decor view is searched, and it holds the whole content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCompletedActivity_ViewBinding(TaskCompletedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type; the quoted text
    // names the field in that error.
    target.imgStartPage = Utils.findRequiredViewAsType(source, R.id.img_start_page, "field 'imgStartPage'", ImageView.class);
    target.tvActivityCountdown = Utils.findRequiredViewAsType(source, R.id.tv_activity_countdown, "field 'tvActivityCountdown'", TextView.class);
    target.tvActivityCongratulation = Utils.findRequiredViewAsType(source, R.id.tv_activity_congratulation, "field 'tvActivityCongratulation'", TextView.class);
    target.rlActivityTaskcompeltedAll = Utils.findRequiredViewAsType(source, R.id.rl_activity_taskcompelted_all, "field 'rlActivityTaskcompeltedAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCompletedActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStartPage = null;
    target.tvActivityCountdown = null;
    target.tvActivityCongratulation = null;
    target.rlActivityTaskcompeltedAll = null;
  }
}
