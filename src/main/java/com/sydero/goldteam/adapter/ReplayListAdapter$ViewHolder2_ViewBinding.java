/*
 * Binds the six views of a video replay row to ReplayListAdapter.ViewHolder2 and nulls them on
 * unbind. The views include the VideoView that supplies a preview frame. The two type icons use
 * the same ids as the image row's holder, so each row layout must contain them.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class ReplayListAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ReplayListAdapter.ViewHolder2 target;

  @UiThread
  public ReplayListAdapter$ViewHolder2_ViewBinding(ReplayListAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or belongs to another
    // view type.
    target.vvReplaylistVideo = Utils.findRequiredViewAsType(source, R.id.vv_replaylist_video, "field 'vvReplaylistVideo'", VideoView.class);
    target.imgReplayImage2 = Utils.findRequiredViewAsType(source, R.id.img_replay_image2, "field 'imgReplayImage2'", ImageView.class);
    target.imgReplayName2 = Utils.findRequiredViewAsType(source, R.id.img_replay_name2, "field 'imgReplayName2'", TextView.class);
    target.imgReplayType1 = Utils.findRequiredViewAsType(source, R.id.img_replay_type1, "field 'imgReplayType1'", ImageView.class);
    target.imgReplayType2 = Utils.findRequiredViewAsType(source, R.id.img_replay_type2, "field 'imgReplayType2'", ImageView.class);
    target.imgReplayScore2 = Utils.findRequiredViewAsType(source, R.id.img_replay_score2, "field 'imgReplayScore2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayListAdapter.ViewHolder2 target = this.target;
    // Allows only one unbind per binder; the cleared target marks the binder as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvReplaylistVideo = null;
    target.imgReplayImage2 = null;
    target.imgReplayName2 = null;
    target.imgReplayType1 = null;
    target.imgReplayType2 = null;
    target.imgReplayScore2 = null;
  }
}
