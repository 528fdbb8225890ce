/*
 * Binds the single button of a HorizontalListViewAdapter row to its holder field and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class HorizontalListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalListViewAdapter.ViewHolder target;

  @UiThread
  public HorizontalListViewAdapter$ViewHolder_ViewBinding(
      HorizontalListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if tv_iteam_hori is missing from the row or is not a Button.
    target.tvIteamHori = Utils.findRequiredViewAsType(source, R.id.tv_iteam_hori, "field 'tvIteamHori'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIteamHori = null;
  }
}
