/*
 * Fills a ListView with the teams of an activity, choosing one of two row layouts per team from
 * its isfull flag. getItemViewType picks the layout. getView then inflates or reuses a row, keeps
 * a ButterKnife-bound holder in the view's tag, and writes the team flag image, name and member
 * count. In a not-full row, tapping the join area sends QUEST_JOIN_TEAM to the Handler from the
 * constructor and then passes the team id to the addClickListerner; a full row only shows a toast.
 * The list is shared by reference through getmList and setmList.
 */
package com.sydero.goldteam.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.commen.IRequestCode;
import com.sydero.goldteam.entity.active.ActiveTeamEntity;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActiveTeamListAdapter extends BaseAdapter {
    /**
     * The values 0 and 1 double as view-type indexes, so they must stay within
     * 0..getViewTypeCount()-1.
     */
    public static final int ITEM_NOFULL = 0;//未满员
    public static final int ITEM_ISFULL = 1;//满员了
    List<ActiveTeamEntity.DataBean> mList;
    LayoutInflater mInflater;
    Context mContext;

    public List<ActiveTeamEntity.DataBean> getmList() {
        return mList;
    }

    /**
     * Only the reference is replaced. The caller has to call notifyDataSetChanged for the ListView
     * to rebuild its rows.
     */
    public void setmList(List<ActiveTeamEntity.DataBean> mList) {
        this.mList = mList;
    }


    /**
     * The context must implement addClickListerner, or the cast below throws ClassCastException.
     * setCusClickListener can replace that listener afterwards.
     */
    public ActiveTeamListAdapter(Context context, Handler mHandler) {
        mContext = context;
        this.mHandler = mHandler;
        listener = (addClickListerner) mContext;
    }

    Handler mHandler;

    @Override
    public int getCount() {
        // Both a null and an empty list give 0. The ListView therefore never asks for a position
        // while mList is null, which matters because getItem, getItemViewType and getView index
        // mList without a null check.
        return mList != null && !mList.isEmpty() ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only isfull == 1 counts as full. For example, isfull 1 gives type 1 (ITEM_ISFULL), while
        // 0 or any other value gives type 0 (ITEM_NOFULL).
        return mList.get(position).getIsfull() == 1 ? ITEM_ISFULL : ITEM_NOFULL;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the two type constants, because ListView keeps one recycle pool per type
        // and rejects types outside this range.
        return 2;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final ViewHolder mViewHolder;
        ViewHolder2 mViewHolder2;
        final int type = getItemViewType(position);
        // The item and its flag url are read before the branch because both the fresh-row and
        // recycled-row paths need them.
        final ActiveTeamEntity.DataBean item = mList.get(position);
        String url = item.getTeamflag();//圖片
        // A recycled view always comes from the pool of the same type. The tag casts in the else
        // branch therefore match the holder class stored here.
        if (view == null) {
            switch (type) {
                case ITEM_NOFULL:
                    // The row is inflated with a null parent, so the layout params on the root of
                    // the row layout are not resolved against the list.
                    view = inflater.inflate(R.layout.layout_item_selectteam_list, null);
                    mViewHolder = new ViewHolder(view);
                    GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder.civSelectteamHeadimg);
                    mViewHolder.tvSelectteamName.setText(mList.get(position).getTeamname());
                    mViewHolder.tvSelectteamCount.setText(mList.get(position).getTeamusernum() + "人");
                    // The Handler receives message QUEST_JOIN_TEAM before the listener receives the team id.
                    mViewHolder.rlSelectteamJoin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mHandler.sendEmptyMessage(IRequestCode.QUEST_JOIN_TEAM);
                            if (listener != null) {
                                // The position captured is the one this row was bound at, and
                                // mList is read only when the click happens. If the list was
                                // swapped without a rebind, the id comes from that index in the
                                // new list.
                                listener.setData(mList.get(position).getId());
                            }
                        }
                    });
                    // The holder is kept in the tag so that a recycled row can skip the
                    // findViewById work done in its binding class.
                    view.setTag(mViewHolder);
                    break;


                case ITEM_ISFULL:
                    view = inflater.inflate(R.layout.layout_item_selectteam_list2, null);
                    mViewHolder2 = new ViewHolder2(view);
                    GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder2.civSelectteamHeadimg2);
                    mViewHolder2.tvSelectteamName2.setText(mList.get(position).getTeamname());
                    mViewHolder2.tvSelectteamCount2.setText(mList.get(position).getTeamusernum() + "人");
                    mViewHolder2.rlSelectteamJoin2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showShort(mContext, "已满员");
                        }
                    });
                    // The full-row holder is stored the same way, and the ITEM_ISFULL branch below
                    // casts it back.
                    view.setTag(mViewHolder2);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case ITEM_NOFULL:
                    mViewHolder = (ViewHolder) view.getTag();
                    GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder.civSelectteamHeadimg);
                    mViewHolder.tvSelectteamName.setText(mList.get(position).getTeamname());
                    mViewHolder.tvSelectteamCount.setText(mList.get(position).getTeamusernum() + "人");
                    // The listener is set again on every bind, so the captured position follows
                    // the item now shown in the recycled row. On this path a toast is also shown
                    // before the message is sent.
                    mViewHolder.rlSelectteamJoin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showShort(mContext, "加入战队");
                            mHandler.sendEmptyMessage(IRequestCode.QUEST_JOIN_TEAM);
                            if (listener != null) {
                                listener.setData(mList.get(position).getId());
                            }
                        }
                    });
                    break;


                case ITEM_ISFULL:
                    mViewHolder2 = (ViewHolder2) view.getTag();
                    GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder2.civSelectteamHeadimg2);
                    mViewHolder2.tvSelectteamName2.setText(mList.get(position).getTeamname());
                    mViewHolder2.tvSelectteamCount2.setText(mList.get(position).getTeamusernum() + "人");
                    // A full row's join area is given a fresh listener as well. It only shows a
                    // toast and never reaches mHandler or listener.
                    mViewHolder2.rlSelectteamJoin2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showShort(mContext, "已满员");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        return view;
    }

    /**
     * Receives the team id when a not-full row's join area is tapped. A null value only skips this
     * callback; the Handler message is still sent.
     */
    addClickListerner listener;

    //接口，定义抽象方法
    public interface addClickListerner {
        /**
         * teamID is the value of getId from the tapped row's DataBean.
         */
        void setData(int teamID);
    }

    public void setCusClickListener(addClickListerner listener) {
        this.listener = listener;
    }

    /**
     * Views of a full-team row (layout_item_selectteam_list2). The fields are filled through the
     * matching _ViewBinding class when the constructor calls bind.
     */
    static class ViewHolder2 {
        @BindView(R.id.civ_selectteam_headimg2)
        CircleImageView civSelectteamHeadimg2;
        @BindView(R.id.tv_selectteam_name2)
        TextView tvSelectteamName2;
        @BindView(R.id.civ_selectteam_student2)
        CircleImageView civSelectteamStudent2;
        @BindView(R.id.tv_selectteam_count2)
        TextView tvSelectteamCount2;
        @BindView(R.id.rl_selectteam_join2)
        RelativeLayout rlSelectteamJoin2;
        @BindView(R.id.tv_selectteam_join2)
        TextView tvSelectteamJoin2;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views of a not-full row (layout_item_selectteam_list). civSelectteamStudent and
     * tvSelectteamJoin are bound but never written by getView.
     */
    static class ViewHolder {
        @BindView(R.id.civ_selectteam_headimg)
        CircleImageView civSelectteamHeadimg;
        @BindView(R.id.tv_selectteam_name)
        TextView tvSelectteamName;
        @BindView(R.id.civ_selectteam_student)
        CircleImageView civSelectteamStudent;
        @BindView(R.id.tv_selectteam_count)
        TextView tvSelectteamCount;
        @BindView(R.id.rl_selectteam_join)
        RelativeLayout rlSelectteamJoin;
        @BindView(R.id.tv_selectteam_join)
        TextView tvSelectteamJoin;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }


}
