/*
 * Looks up three text views inside a row's view and stores them on the row holder, then clears
 * them again; the constructor must run before unbind, and unbind works only once per binding.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

/**
 * Binds the three row fields of ReplayXuanzeTiankongListAdapter.ViewHolder to the views with
 * matching ids inside source.
 */
public class ReplayXuanzeTiankongListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplayXuanzeTiankongListAdapter.ViewHolder target;

  @UiThread
  public ReplayXuanzeTiankongListAdapter$ViewHolder_ViewBinding(
      ReplayXuanzeTiankongListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name is
    // what its error message shows.
    target.tvReplayTaskname = Utils.findRequiredViewAsType(source, R.id.tv_replay_taskname, "field 'tvReplayTaskname'", TextView.class);
    target.tvReplayTaskanswer = Utils.findRequiredViewAsType(source, R.id.tv_replay_taskanswer, "field 'tvReplayTaskanswer'", TextView.class);
    target.tvReplayScore = Utils.findRequiredViewAsType(source, R.id.tv_replay_score, "field 'tvReplayScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayXuanzeTiankongListAdapter.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind finds null here and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplayTaskname = null;
    target.tvReplayTaskanswer = null;
    target.tvReplayScore = null;
  }
}
