package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.CustomEditText;

/**
 * Binds LoginActivity's six views; the two fields, the get-code text, the login button and the
 * WeChat image send their clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the listeners after the target's fields are nulled.
   */
  private View viewLoginEtPhoneView;

  private View viewLoginEtCodeView;

  private View imgActivityGetcodeView;

  private View btnActivityLoginLoginView;

  private View imgActivityWechatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imgStartPage = Utils.findRequiredViewAsType(source, R.id.img_start_page, "field 'imgStartPage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_login_et_phone, "field 'viewLoginEtPhone' and method 'onViewClicked'");
    target.viewLoginEtPhone = Utils.castView(view, R.id.view_login_et_phone, "field 'viewLoginEtPhone'", CustomEditText.class);
    viewLoginEtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_et_code, "field 'viewLoginEtCode' and method 'onViewClicked'");
    target.viewLoginEtCode = Utils.castView(view, R.id.view_login_et_code, "field 'viewLoginEtCode'", CustomEditText.class);
    viewLoginEtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_activity_getcode, "field 'imgActivityGetcode' and method 'onViewClicked'");
    target.imgActivityGetcode = Utils.castView(view, R.id.img_activity_getcode, "field 'imgActivityGetcode'", TextView.class);
    imgActivityGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_login, "field 'btnActivityLoginLogin' and method 'onViewClicked'");
    target.btnActivityLoginLogin = Utils.castView(view, R.id.btn_activity_login_login, "field 'btnActivityLoginLogin'", Button.class);
    btnActivityLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_activity_wechat_login, "field 'imgActivityWechatLogin' and method 'onViewClicked'");
    target.imgActivityWechatLogin = Utils.castView(view, R.id.img_activity_wechat_login, "field 'imgActivityWechatLogin'", ImageView.class);
    imgActivityWechatLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStartPage = null;
    target.viewLoginEtPhone = null;
    target.viewLoginEtCode = null;
    target.imgActivityGetcode = null;
    target.btnActivityLoginLogin = null;
    target.imgActivityWechatLogin = null;

    viewLoginEtPhoneView.setOnClickListener(null);
    viewLoginEtPhoneView = null;
    viewLoginEtCodeView.setOnClickListener(null);
    viewLoginEtCodeView = null;
    imgActivityGetcodeView.setOnClickListener(null);
    imgActivityGetcodeView = null;
    btnActivityLoginLoginView.setOnClickListener(null);
    btnActivityLoginLoginView = null;
    imgActivityWechatLoginView.setOnClickListener(null);
    imgActivityWechatLoginView = null;
  }
}
