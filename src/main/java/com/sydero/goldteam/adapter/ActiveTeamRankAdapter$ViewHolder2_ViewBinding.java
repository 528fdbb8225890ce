/*
 * Connects the four views of a ranking row for another team to the fields of
 * ActiveTeamRankAdapter.ViewHolder2, and clears them on unbind. Each view is found by id inside
 * the inflated row. A second unbind throws because the target is already gone.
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

public class ActiveTeamRankAdapter$ViewHolder2_ViewBinding implements Unbinder {
    private ActiveTeamRankAdapter.ViewHolder2 target;

    @UiThread
    public ActiveTeamRankAdapter$ViewHolder2_ViewBinding(ActiveTeamRankAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not of the requested class. The
        // quoted text identifies the field in that message.
        target.civActiveteamrankHeadimg2 = Utils.findRequiredViewAsType(source, R.id.civ_activeteamrank_headimg2, "field 'civActiveteamrankHeadimg2'", CircleImageView.class);
        target.tvActiveteamrankRank2 = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_rank2, "field 'tvActiveteamrankRank2'", TextView.class);
        target.tvActiveteamrankCount2 = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_count2, "field 'tvActiveteamrankCount2'", TextView.class);
        target.tvActiveteamrankScore2 = Utils.findRequiredViewAsType(source, R.id.tv_activeteamrank_score2, "field 'tvActiveteamrankScore2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveTeamRankAdapter.ViewHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first turns any repeated unbind into the IllegalStateException above.
        this.target = null;

        target.civActiveteamrankHeadimg2 = null;
        target.tvActiveteamrankRank2 = null;
        target.tvActiveteamrankCount2 = null;
        target.tvActiveteamrankScore2 = null;
    }
}
