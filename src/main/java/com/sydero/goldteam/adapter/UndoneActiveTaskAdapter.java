/*
 * Supplies the rows for a list of undone activity tasks. Each row shows the task's sample image,
 * name, score with a "分" suffix, description, and an icon chosen by upload type. The caller hands
 * in the list through setmList, and getCount reports 0 while it is null or empty. getView reuses
 * recycled rows through a ViewHolder kept in the view's tag, so every field written for one task
 * must be written again, or reset, for the next.
 */
package com.sydero.goldteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.active.UndoneActiveTaskEntity;
import com.sydero.goldteam.utils.GlideUtils;

import java.util.List;

public class UndoneActiveTaskAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Kept as given; setmList does not itself redraw the list view.
     */
    List<UndoneActiveTaskEntity.DataBean> mList;
    LayoutInflater mInflater;

    public UndoneActiveTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<UndoneActiveTaskEntity.DataBean> getmList() {
        return mList;
    }

    public void setmList(List<UndoneActiveTaskEntity.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null || mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes mList is set; with a null list getCount is 0, so the widget does not ask for
        // items.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than tasks when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        mInflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_item_taskinfo_list, null);
            mViewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled row skips the view lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        String mImage = mList.get(position).getTasksample1();
        if (mImage != null) {
            GlideUtils.LoadNormalImageAndIntoTransform5(mContext, mImage, mViewHolder.imgTaskinfoImage);
        } else {
            // a recycled row must not keep (or still receive) the previous task's picture
            Glide.clear(mViewHolder.imgTaskinfoImage);
        }
        mViewHolder.imgTaskinfoName.setText(mList.get(position).getTaskname());
        // A score of 30 is shown as "30分".
        mViewHolder.imgTaskinfoScore.setText(mList.get(position).getScore() + "分");
        mViewHolder.imgTaskinfoDesi.setText(mList.get(position).getTaskdesc());
        // recycled rows may have had the type icon hidden
        mViewHolder.imgTaskinfoType1.setVisibility(View.VISIBLE);
        // Codes 1 to 5 each pick an icon, and 2 and 5 share the same one. Any other code, such as
        // 6, hides the icon, which is why it was made visible again above.
        if (mList.get(position).getTaskuploadtype() == 1) {
            mViewHolder.imgTaskinfoType1.setBackgroundResource(R.mipmap.tiankongti);
        } else if (mList.get(position).getTaskuploadtype() == 2) {
            mViewHolder.imgTaskinfoType1.setBackgroundResource(R.mipmap.xuanzeti);
        } else if (mList.get(position).getTaskuploadtype() == 3) {
            mViewHolder.imgTaskinfoType1.setBackgroundResource(R.mipmap.zhaopianti);
        } else if (mList.get(position).getTaskuploadtype() == 4) {
            mViewHolder.imgTaskinfoType1.setBackgroundResource(R.mipmap.shipinti);
        } else if (mList.get(position).getTaskuploadtype() == 5) {
            mViewHolder.imgTaskinfoType1.setBackgroundResource(R.mipmap.xuanzeti);
        } else {
            mViewHolder.imgTaskinfoType1.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Its fields are filled by the generated UndoneActiveTaskAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.img_taskinfo_image)
        ImageView imgTaskinfoImage;
        @BindView(R.id.img_taskinfo_name)
        TextView imgTaskinfoName;
        @BindView(R.id.img_taskinfo_type1)
        ImageView imgTaskinfoType1;
        @BindView(R.id.img_taskinfo_type2)
        ImageView imgTaskinfoType2;
        @BindView(R.id.img_taskinfo_score)
        TextView imgTaskinfoScore;
        @BindView(R.id.img_taskinfo_desi)
        TextView imgTaskinfoDesi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
