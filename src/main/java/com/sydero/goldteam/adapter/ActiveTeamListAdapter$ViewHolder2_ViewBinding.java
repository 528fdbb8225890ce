/*
 * Connects the six views of a full-team row to the fields of ActiveTeamListAdapter.ViewHolder2 and
 * later releases them. The constructor looks up each view by id inside the inflated row and stores
 * it in the holder. unbind clears those fields, and it may run only once per binding.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActiveTeamListAdapter$ViewHolder2_ViewBinding implements Unbinder {
    private ActiveTeamListAdapter.ViewHolder2 target;

    @UiThread
    public ActiveTeamListAdapter$ViewHolder2_ViewBinding(ActiveTeamListAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not the given class.
        // The quoted text names the holder field in that error message.
        target.civSelectteamHeadimg2 = Utils.findRequiredViewAsType(source, R.id.civ_selectteam_headimg2, "field 'civSelectteamHeadimg2'", CircleImageView.class);
        target.tvSelectteamName2 = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_name2, "field 'tvSelectteamName2'", TextView.class);
        target.civSelectteamStudent2 = Utils.findRequiredViewAsType(source, R.id.civ_selectteam_student2, "field 'civSelectteamStudent2'", CircleImageView.class);
        target.tvSelectteamCount2 = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_count2, "field 'tvSelectteamCount2'", TextView.class);
        target.rlSelectteamJoin2 = Utils.findRequiredViewAsType(source, R.id.rl_selectteam_join2, "field 'rlSelectteamJoin2'", RelativeLayout.class);
        target.tvSelectteamJoin2 = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_join2, "field 'tvSelectteamJoin2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so the fields can still be cleared after the
        // binding drops its own reference.
        ActiveTeamListAdapter.ViewHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields means a second unbind fails at the check
        // above instead of touching the holder again.
        this.target = null;

        target.civSelectteamHeadimg2 = null;
        target.tvSelectteamName2 = null;
        target.civSelectteamStudent2 = null;
        target.tvSelectteamCount2 = null;
        target.rlSelectteamJoin2 = null;
        target.tvSelectteamJoin2 = null;
    }
}
