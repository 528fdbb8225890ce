/*
 * Connects the six views of a completed-task row to the fields of
 * CompletedActiveTaskAdapter.ViewHolder, then disconnects them later. The constructor looks up
 * each id in the source view and casts the view to the field's type. unbind clears the same fields
 * and works only once per binder.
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

public class CompletedActiveTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private CompletedActiveTaskAdapter.ViewHolder target;

  @UiThread
  public CompletedActiveTaskAdapter$ViewHolder_ViewBinding(
      CompletedActiveTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from source or
    // belongs to another view type, so the row layout must contain all six ids.
    target.imgTaskinfoImage = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_image, "field 'imgTaskinfoImage'", ImageView.class);
    target.imgTaskinfoName = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_name, "field 'imgTaskinfoName'", TextView.class);
    target.imgTaskinfoType1 = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_type1, "field 'imgTaskinfoType1'", ImageView.class);
    target.imgTaskinfoType2 = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_type2, "field 'imgTaskinfoType2'", ImageView.class);
    target.imgTaskinfoScore = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_score, "field 'imgTaskinfoScore'", TextView.class);
    target.imgTaskinfoDesi = Utils.findRequiredViewAsType(source, R.id.img_taskinfo_desi, "field 'imgTaskinfoDesi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedActiveTaskAdapter.ViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.imgTaskinfoImage = null;
    target.imgTaskinfoName = null;
    target.imgTaskinfoType1 = null;
    target.imgTaskinfoType2 = null;
    target.imgTaskinfoScore = null;
    target.imgTaskinfoDesi = null;
  }
}
