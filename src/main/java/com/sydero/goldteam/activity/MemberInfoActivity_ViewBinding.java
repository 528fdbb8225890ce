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
import com.sydero.goldteam.mvp.xlistview.XListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  private View view2131296734;

  private View view2131296735;

  private View view2131296733;

  private View view2131296342;

  private View view2131296737;

  private View view2131296739;

  private View view2131296732;

  private View view2131296743;

  private View view2131296741;

  private View view2131296736;

  private View view2131296738;

  private View view2131296731;

  private View view2131296742;

  private View view2131296740;

  private View view2131296461;

  private View view2131296459;

  private View view2131296458;

  private View view2131296460;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_gamename, "field 'tvTaskinfoGamename' and method 'onViewClicked'");
    target.tvTaskinfoGamename = Utils.castView(view, R.id.tv_taskinfo_gamename, "field 'tvTaskinfoGamename'", TextView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_name, "field 'tvTaskinfoName' and method 'onViewClicked'");
    target.tvTaskinfoName = Utils.castView(view, R.id.tv_taskinfo_name, "field 'tvTaskinfoName'", TextView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_checkraning, "field 'tvTaskinfoCheckraning' and method 'onViewClicked'");
    target.tvTaskinfoCheckraning = Utils.castView(view, R.id.tv_taskinfo_checkraning, "field 'tvTaskinfoCheckraning'", TextView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_taskinfo_headimg, "field 'civTaskinfoHeadimg' and method 'onViewClicked'");
    target.civTaskinfoHeadimg = Utils.castView(view, R.id.civ_taskinfo_headimg, "field 'civTaskinfoHeadimg'", CircleImageView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_score_edit, "field 'tvTaskinfoScoreEdit' and method 'onViewClicked'");
    target.tvTaskinfoScoreEdit = Utils.castView(view, R.id.tv_taskinfo_score_edit, "field 'tvTaskinfoScoreEdit'", TextView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_state_edit, "field 'tvTaskinfoStateEdit' and method 'onViewClicked'");
    target.tvTaskinfoStateEdit = Utils.castView(view, R.id.tv_taskinfo_state_edit, "field 'tvTaskinfoStateEdit'", TextView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_Rate_edit, "field 'tvTaskinfoRateEdit' and method 'onViewClicked'");
    target.tvTaskinfoRateEdit = Utils.castView(view, R.id.tv_taskinfo_Rate_edit, "field 'tvTaskinfoRateEdit'", TextView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_time_edit, "field 'tvTaskinfoTimeEdit' and method 'onViewClicked'");
    target.tvTaskinfoTimeEdit = Utils.castView(view, R.id.tv_taskinfo_time_edit, "field 'tvTaskinfoTimeEdit'", TextView.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_team_edit, "field 'tvTaskinfoTeamEdit' and method 'onViewClicked'");
    target.tvTaskinfoTeamEdit = Utils.castView(view, R.id.tv_taskinfo_team_edit, "field 'tvTaskinfoTeamEdit'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_score, "field 'tvTaskinfoScore' and method 'onViewClicked'");
    target.tvTaskinfoScore = Utils.castView(view, R.id.tv_taskinfo_score, "field 'tvTaskinfoScore'", TextView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_state, "field 'tvTaskinfoState' and method 'onViewClicked'");
    target.tvTaskinfoState = Utils.castView(view, R.id.tv_taskinfo_state, "field 'tvTaskinfoState'", TextView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_Rate, "field 'tvTaskinfoRate' and method 'onViewClicked'");
    target.tvTaskinfoRate = Utils.castView(view, R.id.tv_taskinfo_Rate, "field 'tvTaskinfoRate'", TextView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_time, "field 'tvTaskinfoTime' and method 'onViewClicked'");
    target.tvTaskinfoTime = Utils.castView(view, R.id.tv_taskinfo_time, "field 'tvTaskinfoTime'", TextView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskinfo_team, "field 'tvTaskinfoTeam' and method 'onViewClicked'");
    target.tvTaskinfoTeam = Utils.castView(view, R.id.tv_taskinfo_team, "field 'tvTaskinfoTeam'", TextView.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taskinfo_teams, "field 'ivTaskinfoTeams' and method 'onViewClicked'");
    target.ivTaskinfoTeams = Utils.castView(view, R.id.iv_taskinfo_teams, "field 'ivTaskinfoTeams'", ImageView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taskinfo_task, "field 'ivTaskinfoTask' and method 'onViewClicked'");
    target.ivTaskinfoTask = Utils.castView(view, R.id.iv_taskinfo_task, "field 'ivTaskinfoTask'", ImageView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taskinfo_completed, "field 'ivTaskinfoCompleted' and method 'onViewClicked'");
    target.ivTaskinfoCompleted = Utils.castView(view, R.id.iv_taskinfo_completed, "field 'ivTaskinfoCompleted'", ImageView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_taskinfo_tbd, "field 'ivTaskinfoTbd' and method 'onViewClicked'");
    target.ivTaskinfoTbd = Utils.castView(view, R.id.iv_taskinfo_tbd, "field 'ivTaskinfoTbd'", ImageView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTaskinfoDetaillist = Utils.findRequiredViewAsType(source, R.id.lv_taskinfo_detaillist, "field 'lvTaskinfoDetaillist'", XListView.class);
    target.lvTaskinfoActivetaskList = Utils.findRequiredViewAsType(source, R.id.lv_taskinfo_activetask_list, "field 'lvTaskinfoActivetaskList'", XListView.class);
    target.lvTaskinfoTbdtaskList = Utils.findRequiredViewAsType(source, R.id.lv_taskinfo_tbdtask_list, "field 'lvTaskinfoTbdtaskList'", XListView.class);
    target.lvTaskinfoComepletedtaskList = Utils.findRequiredViewAsType(source, R.id.lv_taskinfo_comepletedtask_list, "field 'lvTaskinfoComepletedtaskList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskinfoGamename = null;
    target.tvTaskinfoName = null;
    target.tvTaskinfoCheckraning = null;
    target.civTaskinfoHeadimg = null;
    target.tvTaskinfoScoreEdit = null;
    target.tvTaskinfoStateEdit = null;
    target.tvTaskinfoRateEdit = null;
    target.tvTaskinfoTimeEdit = null;
    target.tvTaskinfoTeamEdit = null;
    target.tvTaskinfoScore = null;
    target.tvTaskinfoState = null;
    target.tvTaskinfoRate = null;
    target.tvTaskinfoTime = null;
    target.tvTaskinfoTeam = null;
    target.ivTaskinfoTeams = null;
    target.ivTaskinfoTask = null;
    target.ivTaskinfoCompleted = null;
    target.ivTaskinfoTbd = null;
    target.lvTaskinfoDetaillist = null;
    target.lvTaskinfoActivetaskList = null;
    target.lvTaskinfoTbdtaskList = null;
    target.lvTaskinfoComepletedtaskList = null;

    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
