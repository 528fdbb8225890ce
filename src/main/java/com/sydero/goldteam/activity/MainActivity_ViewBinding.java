package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MainActivity's head image, scan image and replay entry; all three send their clicks to
 * onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the listeners after the target's fields are nulled.
   */
  private View imgActivityMineInfoHeadImgView;

  private View imgMainSaomaView;

  private View llMainReplayView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_activity_mine_info_headImg, "field 'imgActivityMineInfoHeadImg' and method 'onViewClicked'");
    target.imgActivityMineInfoHeadImg = Utils.castView(view, R.id.img_activity_mine_info_headImg, "field 'imgActivityMineInfoHeadImg'", CircleImageView.class);
    imgActivityMineInfoHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main_saoma, "field 'imgMainSaoma' and method 'onViewClicked'");
    target.imgMainSaoma = Utils.castView(view, R.id.img_main_saoma, "field 'imgMainSaoma'", ImageView.class);
    imgMainSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_replay, "field 'llMainReplay' and method 'onViewClicked'");
    target.llMainReplay = Utils.castView(view, R.id.ll_main_replay, "field 'llMainReplay'", LinearLayout.class);
    llMainReplayView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgActivityMineInfoHeadImg = null;
    target.imgMainSaoma = null;
    target.llMainReplay = null;

    imgActivityMineInfoHeadImgView.setOnClickListener(null);
    imgActivityMineInfoHeadImgView = null;
    imgMainSaomaView.setOnClickListener(null);
    imgMainSaomaView = null;
    llMainReplayView.setOnClickListener(null);
    llMainReplayView = null;
  }
}
