/*
 * Connects the six views of a not-full team row to the fields of ActiveTeamListAdapter.ViewHolder,
 * and releases them again. The constructor searches the inflated row for each id and writes the
 * view into the holder. unbind nulls every field, and it throws if the binding was already
 * cleared.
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

public class ActiveTeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActiveTeamListAdapter.ViewHolder target;

    @UiThread
    public ActiveTeamListAdapter$ViewHolder_ViewBinding(ActiveTeamListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws when source has no view with this id or the view has a different
        // class. The description string only labels the field in the exception message.
        target.civSelectteamHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_selectteam_headimg, "field 'civSelectteamHeadimg'", CircleImageView.class);
        target.tvSelectteamName = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_name, "field 'tvSelectteamName'", TextView.class);
        target.civSelectteamStudent = Utils.findRequiredViewAsType(source, R.id.civ_selectteam_student, "field 'civSelectteamStudent'", CircleImageView.class);
        target.tvSelectteamCount = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_count, "field 'tvSelectteamCount'", TextView.class);
        target.rlSelectteamJoin = Utils.findRequiredViewAsType(source, R.id.rl_selectteam_join, "field 'rlSelectteamJoin'", RelativeLayout.class);
        target.tvSelectteamJoin = Utils.findRequiredViewAsType(source, R.id.tv_selectteam_join, "field 'tvSelectteamJoin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveTeamListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so repeated calls are rejected rather than
        // silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civSelectteamHeadimg = null;
        target.tvSelectteamName = null;
        target.civSelectteamStudent = null;
        target.tvSelectteamCount = null;
        target.rlSelectteamJoin = null;
        target.tvSelectteamJoin = null;
    }
}
