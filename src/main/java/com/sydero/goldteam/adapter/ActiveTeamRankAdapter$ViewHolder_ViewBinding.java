/*
 * Connects the five views of the current user's ranking row to the fields of
 * ActiveTeamRankAdapter.ViewHolder, and releases them on unbind. The constructor searches the
 * inflated row by id for each view. unbind clears all five fields and accepts only one call per
 * binding.
 */
package com.sydero.goldteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydero.goldteam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActiveTeamRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActiveTeamRankAdapter.ViewHolder target;

    @UiThread
    public ActiveTeamRankAdapter$ViewHolder_ViewBinding(ActiveTeamRankAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup requires the view to exist in source with the given class; otherwise it
        // throws, naming the field through the quoted description.
        target.civActiveteamrankHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_activeteamrank_headimg, "field 'civActiveteamrankHeadimg'", CircleImageView.class);
        target.tvActiveteamrankRank = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_rank, "field 'tvActiveteamrankRank'", TextView.class);
        target.tvActiveteamrankMyself = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_myself, "field 'tvActiveteamrankMyself'", TextView.class);
        target.tvActiveteamrankCount = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_count, "field 'tvActiveteamrankCount'", TextView.class);
        target.tvActiveteamrankScore = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_score, "field 'tvActiveteamrankScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveTeamRankAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields ensures the holder is released once, and that
        // later calls fail at the null check.
        this.target = null;

        target.civActiveteamrankHeadimg = null;
        target.tvActiveteamrankRank = null;
        target.tvActiveteamrankMyself = null;
        target.tvActiveteamrankCount = null;
        target.tvActiveteamrankScore = null;
    }
}
