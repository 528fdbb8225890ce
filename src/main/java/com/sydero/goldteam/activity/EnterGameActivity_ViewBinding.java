/*
 * Binds EnterGameActivity's avatar, text views, description image and enter button by id, and
 * wires the button to the activity's no-argument onViewClicked. Only the button's view is kept
 * here, because unbind must remove its listener after clearing the activity's fields. A second
 * unbind throws.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

public class EnterGameActivity_ViewBinding implements Unbinder {
  private EnterGameActivity target;

  private View btnEnterGameView;

  @UiThread
  public EnterGameActivity_ViewBinding(EnterGameActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterGameActivity_ViewBinding(final EnterGameActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails with IllegalStateException naming the field.
    target.cimgEnterGameHeadimg = Utils.findRequiredViewAsType(source, R.id.cimg_enter_game_headimg, "field 'cimgEnterGameHeadimg'", CircleImageView.class);
    target.tvEnterGameNikename = Utils.findRequiredViewAsType(source, R.id.tv_enter_game_nikename, "field 'tvEnterGameNikename'", TextView.class);
    target.tvEnterGameGamename = Utils.findRequiredViewAsType(source, R.id.tv_enter_game_gamename, "field 'tvEnterGameGamename'", TextView.class);
    target.imgEnterGameImgdescription = Utils.findRequiredViewAsType(source, R.id.img_enter_game_imgdescription, "field 'imgEnterGameImgdescription'", ImageView.class);
    target.tvEnterGameTvdescription = Utils.findRequiredViewAsType(source, R.id.tv_enter_game_tvdescription, "field 'tvEnterGameTvdescription'", TextView.class);
    // Fetched untyped so that the same view can be cast for the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_enter_game, "field 'btnEnterGame' and method 'onViewClicked'");
    target.btnEnterGame = Utils.castView(view, R.id.btn_enter_game, "field 'btnEnterGame'", Button.class);
    btnEnterGameView = view;
    // Debouncing ignores a repeat click that arrives before the first is handled, which keeps one
    // tap from sending two state requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cimgEnterGameHeadimg = null;
    target.tvEnterGameNikename = null;
    target.tvEnterGameGamename = null;
    target.imgEnterGameImgdescription = null;
    target.tvEnterGameTvdescription = null;
    target.btnEnterGame = null;

    // Detaching the listener releases its captured reference to the activity.
    btnEnterGameView.setOnClickListener(null);
    btnEnterGameView = null;
  }
}
