/*
 * Connects WelcomeActivity's view fields to the views of its layout and routes clicks from its
 * three login views to the activity. The constructor looks up each id under a root view and stores
 * the typed view in the activity's field. The three clickable views are also kept here, so that
 * unbind can detach their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.sydero.goldteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as cleared.
   */
  private WelcomeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imgWelcomeWechartloginView;

  private View tvWelcomeWechartloginView;

  private View tvWelcomePhoneloginView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be in place
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent under source or the view
    // is not an ImageView.
    target.imgStartPage = Utils.findRequiredViewAsType(source, R.id.img_start_page, "field 'imgStartPage'", ImageView.class);
    target.imgWelcomeJpzd = Utils.findRequiredViewAsType(source, R.id.img_welcome_jpzd, "field 'imgWelcomeJpzd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_welcome_wechartlogin, "field 'imgWelcomeWechartlogin' and method 'onViewClicked'");
    target.imgWelcomeWechartlogin = Utils.castView(view, R.id.img_welcome_wechartlogin, "field 'imgWelcomeWechartlogin'", ImageView.class);
    imgWelcomeWechartloginView = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity tells the three login views apart by id in one
        // method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_wechartlogin, "field 'tvWelcomeWechartlogin' and method 'onViewClicked'");
    target.tvWelcomeWechartlogin = Utils.castView(view, R.id.tv_welcome_wechartlogin, "field 'tvWelcomeWechartlogin'", TextView.class);
    tvWelcomeWechartloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_phonelogin, "field 'tvWelcomePhonelogin' and method 'onViewClicked'");
    target.tvWelcomePhonelogin = Utils.castView(view, R.id.tv_welcome_phonelogin, "field 'tvWelcomePhonelogin'", TextView.class);
    tvWelcomePhoneloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWelcomeSplash = Utils.findRequiredViewAsType(source, R.id.img_welcome_splash, "field 'imgWelcomeSplash'", ImageView.class);
    target.rlWelcomAll = Utils.findRequiredViewAsType(source, R.id.rl_welcom_all, "field 'rlWelcomAll'", RelativeLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.llToMain = Utils.findRequiredViewAsType(source, R.id.ll_to_main, "field 'llToMain'", LinearLayout.class);
    target.rlSplashAll = Utils.findRequiredViewAsType(source, R.id.rl_splash_all, "field 'rlSplashAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views already set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStartPage = null;
    target.imgWelcomeJpzd = null;
    target.imgWelcomeWechartlogin = null;
    target.tvWelcomeWechartlogin = null;
    target.tvWelcomePhonelogin = null;
    target.imgWelcomeSplash = null;
    target.rlWelcomAll = null;
    target.tvCountDown = null;
    target.llToMain = null;
    target.rlSplashAll = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    imgWelcomeWechartloginView.setOnClickListener(null);
    imgWelcomeWechartloginView = null;
    tvWelcomeWechartloginView.setOnClickListener(null);
    tvWelcomeWechartloginView = null;
    tvWelcomePhoneloginView.setOnClickListener(null);
    tvWelcomePhoneloginView = null;
  }
}
