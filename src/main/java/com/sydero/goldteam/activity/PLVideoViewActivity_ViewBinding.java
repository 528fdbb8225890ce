/*
 * Finds the VideoView with id vv_plvideoview under source and assigns it to PLVideoViewActivity's
 * vvPlvideoview field. The one-argument constructor searches the activity's decor view. unbind
 * clears the field and the stored activity, and a second unbind throws.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

/**
 * Binds the single video view of PLVideoViewActivity; no click handling is set up here.
 */
public class PLVideoViewActivity_ViewBinding implements Unbinder {
  private PLVideoViewActivity target;

  @UiThread
  public PLVideoViewActivity_ViewBinding(PLVideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PLVideoViewActivity_ViewBinding(PLVideoViewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view is not a
    // VideoView.
    target.vvPlvideoview = Utils.findRequiredViewAsType(source, R.id.vv_plvideoview, "field 'vvPlvideoview'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLVideoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvPlvideoview = null;
  }
}
