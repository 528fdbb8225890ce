/*
 * Feeds a list of team members to a list view, one row per member showing a round head image, the
 * name and the score. setmList hands in the data and getCount reports its size. getView reuses a
 * recycled row through the ViewHolder kept in the row's tag, binds the holder's views only on
 * first inflation, and then fills them from the member at that position.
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
import com.sydero.goldteam.entity.active.TeamInfoEntity;
import com.sydero.goldteam.utils.GlideCircleTransform;
import com.sydero.goldteam.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 战队成员列表的适配器，每个成员一行：头像、名字、得分
 */
public class TeamInfoAdapter extends BaseAdapter {

    Context mContext;
    List<TeamInfoEntity.DataBean.UserlistBean> mList;
    LayoutInflater mInflater;

    public TeamInfoAdapter(Context context) {
        mContext = context;
    }

    public void setmList(List<TeamInfoEntity.DataBean.UserlistBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows, so the list shows nothing until setmList
        // is called.
        return mList == null || mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the member.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        mInflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_item_teaminfo_list, null);
            mViewHolder = new ViewHolder(convertView);
            // The holder is stored in the tag so that a recycled row skips the view lookups the
            // next time it is used.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //头像
        String url = mList.get(position).getUserimg();
        // A null url skips the image load and leaves the head image view as it is.
        if (url != null) {
            GlideUtils.LoadHeadImageAndInto(mContext, url, new GlideCircleTransform(mContext), mViewHolder.civTeaminfoHeadimg);
        }
        //名字
        mViewHolder.tvTeaminfoUsername.setText(mList.get(position).getUsername());
        //分数
        mViewHolder.tvTeaminfoUserscore.setText(mList.get(position).getScore() + "分");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.civ_teaminfo_headimg)
        CircleImageView civTeaminfoHeadimg;
        @BindView(R.id.tv_teaminfo_username)
        TextView tvTeaminfoUsername;
        @BindView(R.id.tv_teaminfo_userscore)
        TextView tvTeaminfoUserscore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
