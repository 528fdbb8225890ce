/*
 * Binds TaskEndActivity's six view fields to views found under source. The team-ranking text view
 * also gets a debounced listener that forwards clicks to onViewClicked. unbind nulls those fields,
 * removes that single listener through its saved reference, and throws if called a second time.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class TaskEndActivity_ViewBinding implements Unbinder {
  private TaskEndActivity target;

  /**
   * Kept apart from target.tvTaskCheckteamranking so unbind can detach the listener after that
   * field is nulled. It is named after the id tv_taskend_checkteamranking, not after the field.
   */
  private View tvTaskendCheckteamrankingView;

  @UiThread
  public TaskEndActivity_ViewBinding(TaskEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskEndActivity_ViewBinding(final TaskEndActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompelted = Utils.findRequiredViewAsType(source, R.id.tv_compelted, "field 'tvCompelted'", TextView.class);
    target.tvTbd = Utils.findRequiredViewAsType(source, R.id.tv_tbd, "field 'tvTbd'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The field is tvTaskCheckteamranking, while the id is tv_taskend_checkteamranking. Searching
    // for one name will not find the other.
    view = Utils.findRequiredView(source, R.id.tv_taskend_checkteamranking, "field 'tvTaskCheckteamranking' and method 'onViewClicked'");
    target.tvTaskCheckteamranking = Utils.castView(view, R.id.tv_taskend_checkteamranking, "field 'tvTaskCheckteamranking'", TextView.class);
    tvTaskendCheckteamrankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTaskendView = Utils.findRequiredViewAsType(source, R.id.ll_taskend_view, "field 'llTaskendView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompelted = null;
    target.tvTbd = null;
    target.tvTotalScore = null;
    target.tvTotal = null;
    target.tvTaskCheckteamranking = null;
    target.llTaskendView = null;

    // The listener goes last, after all fields are cleared, and is removed through the binding's
    // own reference.
    tvTaskendCheckteamrankingView.setOnClickListener(null);
    tvTaskendCheckteamrankingView = null;
  }
}
