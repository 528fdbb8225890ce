package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

/**
 * Binds NewVersionActivity's five views; the download image and its row send their clicks to
 * onViewClicked.
 */
public class NewVersionActivity_ViewBinding implements Unbinder {
  private NewVersionActivity target;

  /**
   * Kept so unbind can remove the listeners after the target's fields are nulled.
   */
  private View imgNewVersionDownloadView;

  private View rlNewVersionView;

  @UiThread
  public NewVersionActivity_ViewBinding(NewVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersionActivity_ViewBinding(final NewVersionActivity target, View source) {
    this.target = target;

    View view;
    target.imgNewVersionJpzd = Utils.findRequiredViewAsType(source, R.id.img_new_version_jpzd, "field 'imgNewVersionJpzd'", ImageView.class);
    target.tvNewVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_new_version_code, "field 'tvNewVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_new_version_download, "field 'imgNewVersionDownload' and method 'onViewClicked'");
    target.imgNewVersionDownload = Utils.castView(view, R.id.img_new_version_download, "field 'imgNewVersionDownload'", ImageView.class);
    imgNewVersionDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewVersionDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_version_download, "field 'tvNewVersionDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_new_version, "field 'rlNewVersion' and method 'onViewClicked'");
    target.rlNewVersion = Utils.castView(view, R.id.rl_new_version, "field 'rlNewVersion'", RelativeLayout.class);
    rlNewVersionView = view;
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
    NewVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNewVersionJpzd = null;
    target.tvNewVersionCode = null;
    target.imgNewVersionDownload = null;
    target.tvNewVersionDownload = null;
    target.rlNewVersion = null;

    imgNewVersionDownloadView.setOnClickListener(null);
    imgNewVersionDownloadView = null;
    rlNewVersionView.setOnClickListener(null);
    rlNewVersionView = null;
  }
}
