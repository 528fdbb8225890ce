/*
 * Binds SelectTeamActivity's single XListView by id and clears it on unbind; the one-argument
 * constructor searches the window's decor view, so the content view must be set first.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.xlistview.XListView;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  private SelectTeamActivity target;

  @UiThread
  public SelectTeamActivity_ViewBinding(SelectTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeamActivity_ViewBinding(SelectTeamActivity target, View source) {
    this.target = target;

    target.xlvSelectteamlist = Utils.findRequiredViewAsType(source, R.id.xlv_selectteamlist, "field 'xlvSelectteamlist'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeamActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlvSelectteamlist = null;
  }
}
