/*
 * Binds TeamDetailsActivity's seven view fields to their layout ids and clears them again. The
 * one-argument constructor looks them up under the activity window's decor view. unbind nulls
 * every field and the target, so a second call throws IllegalStateException.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.xlistview.XListView;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  private TeamDetailsActivity target;

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvAddCoupon = Utils.findRequiredViewAsType(source, R.id.tv_add_Coupon, "field 'tvAddCoupon'", TextView.class);
    target.tvTeaminfoName = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_name, "field 'tvTeaminfoName'", TextView.class);
    target.tvTeaminfoTeamnameEdit = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_teamname_edit, "field 'tvTeaminfoTeamnameEdit'", TextView.class);
    target.tvTeaminfoScore = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_score, "field 'tvTeaminfoScore'", TextView.class);
    target.tvTeaminfoScoreEdit = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_score_edit, "field 'tvTeaminfoScoreEdit'", TextView.class);
    target.tvTeaminfoMember = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_member, "field 'tvTeaminfoMember'", TextView.class);
    target.lvTeaminfoDetaillist = Utils.findRequiredViewAsType(source, R.id.lv_teaminfo_detaillist, "field 'lvTeaminfoDetaillist'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.tvAddCoupon = null;
    target.tvTeaminfoName = null;
    target.tvTeaminfoTeamnameEdit = null;
    target.tvTeaminfoScore = null;
    target.tvTeaminfoScoreEdit = null;
    target.tvTeaminfoMember = null;
    target.lvTeaminfoDetaillist = null;
  }
}
