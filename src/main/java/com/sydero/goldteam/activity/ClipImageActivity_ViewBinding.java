package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

/**
 * Binds ClipImageActivity's image and its cancel and OK texts; both texts send their clicks to
 * onViewClicked.
 */
public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  /**
   * Kept so unbind can remove the listeners after the target's fields are nulled.
   */
  private View tvClipimageCancelView;

  private View tvClipimageOkView;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(final ClipImageActivity target, View source) {
    this.target = target;

    View view;
    target.imgClipimage = Utils.findRequiredViewAsType(source, R.id.img_clipimage, "field 'imgClipimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_clipimage_cancel, "field 'tvClipimageCancel' and method 'onViewClicked'");
    target.tvClipimageCancel = Utils.castView(view, R.id.tv_clipimage_cancel, "field 'tvClipimageCancel'", TextView.class);
    tvClipimageCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clipimage_ok, "field 'tvClipimageOk' and method 'onViewClicked'");
    target.tvClipimageOk = Utils.castView(view, R.id.tv_clipimage_ok, "field 'tvClipimageOk'", TextView.class);
    tvClipimageOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClipimage = null;
    target.tvClipimageCancel = null;
    target.tvClipimageOk = null;

    tvClipimageCancelView.setOnClickListener(null);
    tvClipimageCancelView = null;
    tvClipimageOkView.setOnClickListener(null);
    tvClipimageOkView = null;
  }
}
