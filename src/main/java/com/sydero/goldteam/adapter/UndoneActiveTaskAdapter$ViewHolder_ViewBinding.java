/*
 * Binds the six views of an UndoneActiveTaskAdapter row holder to the widgets in its layout
 * through Butter Knife, and releases them again. The constructor looks up each id in the given
 * root view and casts it to the field's type. unbind nulls the same fields and may be called only
 * once per binding.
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

public class UndoneActiveTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null marks the bindings as already cleared.
   */
  private UndoneActiveTaskAdapter.ViewHolder target;

  @UiThread
  public UndoneActiveTaskAdapter$ViewHolder_ViewBinding(UndoneActiveTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or has another view
    // type. The quoted field name appears in that error message.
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
    UndoneActiveTaskAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTaskinfoImage = null;
    target.imgTaskinfoName = null;
    target.imgTaskinfoType1 = null;
    target.imgTaskinfoType2 = null;
    target.imgTaskinfoScore = null;
    target.imgTaskinfoDesi = null;
  }
}
