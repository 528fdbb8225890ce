/*
 * A ListView adapter with one row per entry of a list set from outside. Each row shows the task
 * name, the answer prefixed with a label, and the score followed by a unit. A new row is inflated,
 * bound through its ViewHolder, and stored with the holder as its tag. A recycled row gets its
 * holder back from that tag, so only the texts are set on each call.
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
import com.sydero.goldteam.entity.active.WonderfulPlayBackEntity;

import java.util.List;

//精彩回放选择题/填空题列表的适配器
public class ReplayXuanzeTiankongListAdapter extends BaseAdapter {
    /**
     * Only replaces the reference and does not notify observers. A ListView keeps showing the old
     * rows until the caller calls notifyDataSetChanged.
     */
    public void setmList(List<WonderfulPlayBackEntity.DataBean> mList) {
        this.mList = mList;
    }

    List<WonderfulPlayBackEntity.DataBean> mList;
    Context mContext;
    LayoutInflater mInflater;

    public ReplayXuanzeTiankongListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives 0 rows, so no row is requested before setmList
        // supplies data.
        return (mList != null && !mList.isEmpty()) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Not null-checked, unlike getCount, so only positions below getCount are valid.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mInflater = LayoutInflater.from(mContext);
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the row's root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.layout_item_replay_xuanzetiankong, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        WonderfulPlayBackEntity.DataBean replpayList = mList.get(position);
        //任务名
        mViewHolder.tvReplayTaskname.setText(replpayList.getTaskname() + "");
        //队伍的答案
        mViewHolder.tvReplayTaskanswer.setText("答案：" + replpayList.getTaskanswer());
        //分数
        mViewHolder.tvReplayScore.setText(replpayList.getScore() + "分");
        return convertView;
    }

    /**
     * The constructor binds the three TextViews at once. Each inflated row gets exactly one
     * holder, which its tag keeps for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_replay_taskname)
        TextView tvReplayTaskname;
        @BindView(R.id.tv_replay_taskanswer)
        TextView tvReplayTaskanswer;
        @BindView(R.id.tv_replay_score)
        TextView tvReplayScore;

        //ViewHolder(View view)构造中写 ButterKnife.bind(this, view);
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
