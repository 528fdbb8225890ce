/*
 * Finds AlertDialogActivity's text field and its cancel and OK buttons by id and stores them in
 * the activity's fields. No listeners are attached. unbind clears the fields and marks the binding
 * as spent, so a second call throws.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

public class AlertDialogActivity_ViewBinding implements Unbinder {
  private AlertDialogActivity target;

  @UiThread
  public AlertDialogActivity_ViewBinding(AlertDialogActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogActivity_ViewBinding(AlertDialogActivity target, View source) {
    this.target = target;

    target.etWrite = Utils.findRequiredViewAsType(source, R.id.et_write, "field 'etWrite'", EditText.class);
    target.btnManualCancel = Utils.findRequiredViewAsType(source, R.id.btn_manual_cancel, "field 'btnManualCancel'", Button.class);
    target.btnManualOk = Utils.findRequiredViewAsType(source, R.id.btn_manual_ok, "field 'btnManualOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWrite = null;
    target.btnManualCancel = null;
    target.btnManualOk = null;
  }
}
