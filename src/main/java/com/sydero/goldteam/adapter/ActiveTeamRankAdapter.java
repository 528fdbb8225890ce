/*
 * Shows an activity's team ranking in a ListView, one row per team in list order, with a separate
 * row layout for the current user's team. getItemViewType reads the isself flag. getView inflates
 * or reuses the matching row, keeps its ButterKnife-bound holder in the view tag, and writes the
 * team flag image, the 1-based rank, a text from OrdinalUtil and the total score. The list is set
 * and read through setmList and getmList, and the rows have no click handling.
 */
package com.sydero.goldteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.active.ActiveTeamRankEntity;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.OrdinalUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActiveTeamRankAdapter extends BaseAdapter {
    /**
     * Type indexes for the two row layouts: 0 is the current user's team and 1 is any other team.
     */
    public static final int ITEM_MYSELF=0;//是自己
    public static final int ITEM_NOMYSELF=1;//不是自己
    List<ActiveTeamRankEntity.DataBean> mList;

    public List<ActiveTeamRankEntity.DataBean> getmList() {
        return mList;
    }

    /**
     * Only the reference changes. The caller must call notifyDataSetChanged so the ListView
     * requests the rows again.
     */
    public void setmList(List<ActiveTeamRankEntity.DataBean> mList) {
        this.mList = mList;
    }

    LayoutInflater mInflater;
    Context mContext;

    public ActiveTeamRankAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Both a null and an empty list give 0, which keeps the ListView from calling getItem,
        // getItemViewType or getView while mList is null.
        return mList!=null&&!mList.isEmpty()?mList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // isself == 1 gives ITEM_MYSELF (0), and any other value gives ITEM_NOMYSELF (1). For
        // example, isself 0 selects layout_item_activeteamrank2.
        return mList.get(position).getIsself()==1?ITEM_MYSELF:ITEM_NOMYSELF;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of type constants, since ListView expects every type in
        // 0..count-1.
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final ViewHolder mViewHolder;
        ViewHolder2 mViewHolder2;

        final int type = getItemViewType(position);

        final ActiveTeamRankEntity.DataBean item = mList.get(position);
        String url = item.getTeamflag();//圖片

        // A recycled view comes only from rows of the same type. The tag casts in the else branch
        // are therefore valid.
        if (view == null) {

            switch (type) {
                case ITEM_MYSELF:
                    view = inflater.inflate(R.layout.layout_item_activeteamrank, null);
                    mViewHolder = new ViewHolder(view);
                    view.setTag(mViewHolder);
                    // A null url starts no load, so the image view keeps whatever it already
                    // shows.
                    if (url != null) {
                        GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder.civActiveteamrankHeadimg);
                    }
                    // The rank is the 1-based list position, so list order is taken as ranking
                    // order. Position 0 shows "1" and position 4 shows "5"; OrdinalUtil receives
                    // that same rank for the count view.
                    mViewHolder.tvActiveteamrankCount.setText(OrdinalUtil.getLast2letter(position + 1));
                    mViewHolder.tvActiveteamrankRank.setText((position + 1) + "");
                    // The score text is getTotalscore followed by a unit suffix.
                    mViewHolder.tvActiveteamrankScore.setText(mList.get(position).getTotalscore() + "分");
                    view.setTag(mViewHolder);

                    break;
                case ITEM_NOMYSELF:
                    view = inflater.inflate(R.layout.layout_item_activeteamrank2, null);
                    mViewHolder2 = new ViewHolder2(view);
                    view.setTag(mViewHolder2);
                    if (url != null) {
                        GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder2.civActiveteamrankHeadimg2);
                    }
                    // The other-team row gets the same rank values as the current user's row,
                    // derived only from the position.
                    mViewHolder2.tvActiveteamrankCount2.setText(OrdinalUtil.getLast2letter(position + 1));
                    mViewHolder2.tvActiveteamrankRank2.setText((position + 1) + "");
                    mViewHolder2.tvActiveteamrankScore2.setText(mList.get(position).getTotalscore() + "分");
                    view.setTag(mViewHolder2);
                    break;
                default:
                    break;
            }
        }else {
            switch (type) {
                case ITEM_MYSELF:
                    // The tag holds the ViewHolder set when this row was first inflated with the
                    // ITEM_MYSELF layout.
                    mViewHolder = (ViewHolder) view.getTag();
                    if (url != null) {
                        GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder.civActiveteamrankHeadimg);
                    }
                    mViewHolder.tvActiveteamrankCount.setText(OrdinalUtil.getLast2letter(position + 1));
                    mViewHolder.tvActiveteamrankRank.setText((position + 1) + "");
                    mViewHolder.tvActiveteamrankScore.setText(mList.get(position).getTotalscore() + "分");
                    break;
                case ITEM_NOMYSELF:
                    // The tag holds the ViewHolder2 set when this row was first inflated with the
                    // ITEM_NOMYSELF layout.
                    mViewHolder2 = (ViewHolder2) view.getTag();
                    if (url != null) {
                        GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder2.civActiveteamrankHeadimg2);
                    }
                    mViewHolder2.tvActiveteamrankCount2.setText(OrdinalUtil.getLast2letter(position + 1));
                    mViewHolder2.tvActiveteamrankRank2.setText((position + 1) + "");
                    mViewHolder2.tvActiveteamrankScore2.setText(mList.get(position).getTotalscore() + "分");
                    break;
                default:
                    break;
            }
        }
        return view;
    }
    /**
     * Views of another team's row (layout_item_activeteamrank2), filled by the matching
     * _ViewBinding class when the constructor calls bind.
     */
    class ViewHolder2 {
        @BindView(R.id.civ_activeteamrank_headimg2)
        CircleImageView civActiveteamrankHeadimg2;
        @BindView(R.id.tv_activeteamrank_rank2)
        TextView tvActiveteamrankRank2;
        @BindView(R.id.tv_activeteamrank_count2)
        TextView tvActiveteamrankCount2;
        @BindView(R.id.tv_activeteamrank_score2)
        TextView tvActiveteamrankScore2;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Views of the current user's row (layout_item_activeteamrank). tvActiveteamrankMyself is
     * bound but never written by getView.
     */
    class ViewHolder {
        @BindView(R.id.civ_activeteamrank_headimg)
        CircleImageView civActiveteamrankHeadimg;
        @BindView(R.id.tv_activeteamrank_rank)
        TextView tvActiveteamrankRank;
        @BindView(R.id.tv_activeteamrank_myself)
        TextView tvActiveteamrankMyself;
        @BindView(R.id.tv_activeteamrank_count)
        TextView tvActiveteamrankCount;
        @BindView(R.id.tv_activeteamrank_score)
        TextView tvActiveteamrankScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
