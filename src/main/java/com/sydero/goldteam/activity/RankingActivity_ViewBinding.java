/*
 * Binds RankingActivity's views to its fields and routes clicks on both clickable views to
 * onViewClicked, then reverses all of it in unbind. The constructor looks up each view by id under
 * the source view and casts it, passing a description of the field for error messages. unbind
 * clears the fields and listeners and can run only once.
 */
package com.sydero.goldteam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.xlistview.XListView;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296481;

  private View view2131296681;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // With no source given, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTeamrankingGamename = Utils.findRequiredViewAsType(source, R.id.tv_teamranking_gamename, "field 'tvTeamrankingGamename'", TextView.class);
    target.lvTeamrankingTeamrankinglist = Utils.findRequiredViewAsType(source, R.id.lv_teamranking_teamrankinglist, "field 'lvTeamrankingTeamrankinglist'", XListView.class);
    view = Utils.findRequiredView(source, R.id.ll_replay_teamranking_view, "field 'llReplayTeamrankingView' and method 'onViewClicked'");
    target.llReplayTeamrankingView = Utils.castView(view, R.id.ll_replay_teamranking_view, "field 'llReplayTeamrankingView'", LinearLayout.class);
    view2131296481 = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the clicked
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking_endgame, "field 'tvRankingEndgame' and method 'onViewClicked'");
    target.tvRankingEndgame = Utils.castView(view, R.id.tv_ranking_endgame, "field 'tvRankingEndgame'", TextView.class);
    view2131296681 = view;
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
    RankingActivity target = this.target;
    // target is cleared first, so a second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamrankingGamename = null;
    target.lvTeamrankingTeamrankinglist = null;
    target.llReplayTeamrankingView = null;
    target.tvRankingEndgame = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
