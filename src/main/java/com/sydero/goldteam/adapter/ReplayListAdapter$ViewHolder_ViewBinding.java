/*
 * Binds the five views of an image replay row to ReplayListAdapter.ViewHolder and clears them on
 * unbind. The constructor fails at once if any id is missing or has the wrong view type.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class ReplayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind checks it to refuse a second run.
   */
  private ReplayListAdapter.ViewHolder target;

  @UiThread
  public ReplayListAdapter$ViewHolder_ViewBinding(ReplayListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgReplayImage = Utils.findRequiredViewAsType(source, R.id.img_replay_image, "field 'imgReplayImage'", ImageView.class);
    target.imgReplayName = Utils.findRequiredViewAsType(source, R.id.img_replay_name, "field 'imgReplayName'", TextView.class);
    target.imgReplayType1 = Utils.findRequiredViewAsType(source, R.id.img_replay_type1, "field 'imgReplayType1'", ImageView.class);
    target.imgReplayType2 = Utils.findRequiredViewAsType(source, R.id.img_replay_type2, "field 'imgReplayType2'", ImageView.class);
    target.imgReplayScore = Utils.findRequiredViewAsType(source, R.id.img_replay_score, "field 'imgReplayScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.imgReplayImage = null;
    target.imgReplayName = null;
    target.imgReplayType1 = null;
    target.imgReplayType2 = null;
    target.imgReplayScore = null;
  }
}
