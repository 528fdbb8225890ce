/*
 * Shows team names as a row of buttons, each sized to a quarter of screenWidth. Each DataBean
 * carries its own chose flag. getView paints chosen items with the hor_select background and white
 * text, and all others with hor_noselect and black text. Clicking a button shows the team name in
 * a toast, clears chose on every other item and sets it on the clicked one. It then calls
 * notifyDataSetChanged, so every visible row is redrawn and only the clicked item looks selected.
 */
package com.sydero.goldteam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.active.ActiveTeamListEntity;

import java.util.List;

//比赛数/赛季数 按钮列表的适配器

public class HorizontalListViewAdapter extends BaseAdapter {
    Context context;
    /**
     * The width each button is sized from. It stays 0 when the single-argument constructor is
     * used.
     */
    int screenWidth;
     List<ActiveTeamListEntity.DataBean> mList;

    public HorizontalListViewAdapter(Context context, int screenWidth, List<ActiveTeamListEntity.DataBean> mList) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.mList = mList;
    }

    public List<ActiveTeamListEntity.DataBean> getmList() {
        return mList;
    }

    public void setmList(List<ActiveTeamListEntity.DataBean> mList) {
        this.mList = mList;
    }

    /**
     * Leaves mList null and screenWidth 0, so rows only appear once setmList supplies a list.
     */
    public HorizontalListViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (mList != null && !mList.isEmpty()) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ActiveTeamListEntity.DataBean dataBean = mList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_item_horizontallistview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, so a recycled button never keeps
        // the look of the other state.
        if (dataBean.chose) {
            holder.tvIteamHori.setBackgroundResource(R.mipmap.hor_select);
            holder.tvIteamHori.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.tvIteamHori.setBackgroundResource(R.mipmap.hor_noselect);
            holder.tvIteamHori.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The layout params object is changed in place. With a screenWidth of 1080 each button
        // gets a width of 270, and integer division drops any remainder, so 1081 also gives 270.
        ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) holder.tvIteamHori.getLayoutParams();
        /**每个item占屏幕宽度的四分之一*/
        lp.width = (screenWidth / 4);
        holder.tvIteamHori.setText(mList.get(position).getTeamname());
        holder.tvIteamHori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, mList.get(position).getTeamname(), Toast.LENGTH_LONG).show();

                // Clears every flag except the clicked one. dataBean was captured when this row
                // was drawn, so it is the item at position.
                for (int i=0;i<mList.size();i++){
                    if (position!=i){
                        mList.get(i).chose=false;
                    }
                }
                dataBean.chose = true;
                // Makes the list call getView again for visible rows so the new colours show.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_iteam_hori)
        Button tvIteamHori;

        //ViewHolder(View view)构造中写 ButterKnife.bind(this, view);
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
