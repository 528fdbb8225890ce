/*
 * Connects a TeamInfoAdapter.ViewHolder to its row view. The constructor looks up three views in
 * the row by id, casts each one and stores it in a holder field, and unbind() later clears those
 * fields. Each binding object serves one holder, and unbind() works only once, because the target
 * is set to null on the first call.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamInfoAdapter.ViewHolder target;

  @UiThread
  public TeamInfoAdapter$ViewHolder_ViewBinding(TeamInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a view that is missing from the row fails here, with the quoted
    // field name, instead of leaving the field null.
    target.civTeaminfoHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_teaminfo_headimg, "field 'civTeaminfoHeadimg'", CircleImageView.class);
    target.tvTeaminfoUsername = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_username, "field 'tvTeaminfoUsername'", TextView.class);
    target.tvTeaminfoUserscore = Utils.findRequiredViewAsType(source, R.id.tv_teaminfo_userscore, "field 'tvTeaminfoUserscore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civTeaminfoHeadimg = null;
    target.tvTeaminfoUsername = null;
    target.tvTeaminfoUserscore = null;
  }
}
