/*
 * Feeds a list of completed task records into a list widget, one row per record. The list is
 * supplied through setmList and may be null, which getCount treats as zero rows. getView inflates
 * layout_item_taskinfo_list when there is no view to recycle and stores the holder in the view's
 * tag for reuse. It then fills in the image, name, score, description and a type icon from the
 * record at that position.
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

import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.active.CompletedActiveTaskEntity;
import com.sydero.goldteam.utils.GlideUtils;

import java.util.List;

/**
 * 已完成任务列表的适配器
 */
public class CompletedActiveTaskAdapter extends BaseAdapter {

    /**
     * The inflater is rebuilt from mContext at the start of every getView call.
     */
    Context mContext;
    LayoutInflater mInflater;

    public List<CompletedActiveTaskEntity.DataBean> getmList() {
        return mList;
    }

    public void setmList(List<CompletedActiveTaskEntity.DataBean> mList) {
        this.mList = mList;
    }

    /**
     * setmList stores the given list reference, not a copy.
     */
    List<CompletedActiveTaskEntity.DataBean> mList;

    public CompletedActiveTaskAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0, so a new adapter with no list shows nothing instead of
        // failing.
        return (mList != null && !mList.isEmpty()) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Requires mList to be set and position to be below getCount(); otherwise the call throws.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow list order rather than the records
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mInflater = LayoutInflater.from(mContext);
        UndoneActiveTaskAdapter.ViewHolder mViewHolder = null;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is attached with setTag. Otherwise the tag already holds the holder created
        // earlier for this view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_item_taskinfo_list, null);
            mViewHolder = new UndoneActiveTaskAdapter.ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (UndoneActiveTaskAdapter.ViewHolder) convertView.getTag();
        }
        String url = mList.get(position).getTasksample1();
        // When the sample URL is null, no image load is started for this row.
        if (url != null) {
            GlideUtils.LoadNormalImageAndIntoTransform5(mContext, url, mViewHolder.imgTaskinfoImage);
        }
        //任务名
        mViewHolder.imgTaskinfoName.setText(mList.get(position).getTaskname());
        //分数
        mViewHolder.imgTaskinfoScore.setText(mList.get(position).getRes_score() + "分");
        //任务描述
        mViewHolder.imgTaskinfoDesi.setText(mList.get(position).getTaskdesc());
        //任务的几大分类
        //任务类型（1=填空体号，2选择题，3照片题，4视频题）
        mViewHolder.imgTaskinfoType1.setVisibility(View.VISIBLE);
        // Picks the icon from the upload type. Types 1 to 4 each have their own icon, 5 reuses the
        // type 2 icon, and any other value (for example 0) hides the icon. Visibility is reset to
        // VISIBLE just before this because a recycled row may have been hidden by an earlier
        // record.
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
     * Holds the six row views, which ButterKnife fills from their layout ids when the constructor
     * runs.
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
