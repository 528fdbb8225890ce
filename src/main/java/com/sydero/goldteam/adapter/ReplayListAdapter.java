/*
 * Lists replay records, each shown as either a video row or an image row depending on its task
 * URL. getItemViewType asks FileUtil.isMp4 about the URL, and getViewTypeCount declares the two
 * types so that any recycled view passed to getView matches the row's type. For video rows,
 * getView points a hidden VideoView at the URL, grabs a bitmap from it with VideoUtils, turns the
 * bitmap into a path and loads that path into the preview image. Image rows load the URL directly.
 * Both kinds show the task name and the score with a 分 suffix.
 */
package com.sydero.goldteam.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.active.WonderfulPlayBackEntity;
import com.sydero.goldteam.utils.FileUtil;
import com.sydero.goldteam.utils.GlideUtils;
import com.sydero.goldteam.utils.VideoUtils;

import java.util.List;

//精彩回放列表页面的表格适配器
public class ReplayListAdapter extends BaseAdapter {
    public List<WonderfulPlayBackEntity.DataBean> getmList() {
        return mList;
    }

    public void setmList(List<WonderfulPlayBackEntity.DataBean> mList) {
        this.mList = mList;
    }

    /**
     * The rows shown. It may be null, in which case getCount reports 0.
     */
    List<WonderfulPlayBackEntity.DataBean> mList;
    Context mContext;
    LayoutInflater mInflater;
    /**
     * These constants serve as view type ids, so they must stay within 0 to getViewTypeCount()
     * minus 1.
     */
    public static final int ITEM_MP4 = 0;
    public static final int ITEM_IMG = 1;

    public ReplayListAdapter(Context context) {
        mContext = context;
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

    /**
     * if item is video item(.mp4) return 0
     * if item is img item(.jpg) return 1
     *
     * @param position
     * @return int
     */
    @Override
    public int getItemViewType(int position) {

        // Any URL that isMp4 does not accept is shown as an image row.
        return FileUtil.isMp4(mList.get(position).getTaskurl()) ? ITEM_MP4 : ITEM_IMG;
    }

    //video and img
    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return. A smaller count
        // would let the list pass back a view of the wrong type and break the tag casts in
        // getView.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
//        视频条目先加载封面
        mInflater = LayoutInflater.from(mContext);
        ViewHolder mViewHolder = null;
        ViewHolder2 mViewHolder2 = null;
        WonderfulPlayBackEntity.DataBean replpayList = mList.get(position);
        String url = replpayList.getTaskurl();
        /**
         * if item type is video (.mp4)
         * return ITEM_MP4
         */
        int type = getItemViewType(position);
        // With no view to recycle, getView inflates the layout for this type and stores the new
        // holder in its tag. The else branch casts the tag back, which works because recycled
        // views are handed back by type.
        if (convertView == null) {
            switch (type) {
                case ITEM_MP4:
                    convertView = mInflater.inflate(R.layout.layout_item_replay_video, null);
                    mViewHolder2 = new ViewHolder2(convertView);
                    //视频预览
                    mViewHolder2.vvReplaylistVideo.setVideoURI(Uri.parse(url));
                    mViewHolder2.vvReplaylistVideo.setVisibility(View.GONE);
                    // The frame is grabbed and converted to a path before the row is returned, on
                    // every getView call, for new and recycled rows alike.
                    Bitmap imgurl = VideoUtils.getCurrentVideoBitmap(url, mViewHolder2.vvReplaylistVideo);
                    String firstImgurl = VideoUtils.bitmapToStringPath(mContext, imgurl);
                    //图片预览
                    GlideUtils.LoadNormalImageAndInto(mContext, firstImgurl, mViewHolder2.imgReplayImage2);

                    // Appending an empty string turns a null task name into the text "null"
                    // instead of passing null to setText.
                    mViewHolder2.imgReplayName2.setText(replpayList.getTaskname() + "");
                    // A score of 85 shows as "85分".
                    mViewHolder2.imgReplayScore2.setText(replpayList.getScore() + "分");
                    convertView.setTag(mViewHolder2);
                    break;
                case ITEM_IMG:
                    convertView = mInflater.inflate(R.layout.layout_item_replay_img, null);
                    mViewHolder = new ViewHolder(convertView);
                    GlideUtils.LoadNormalImageAndIntoTransform5(mContext, url, mViewHolder.imgReplayImage);
                    mViewHolder.imgReplayName.setText(replpayList.getTaskname() + "");
                    mViewHolder.imgReplayScore.setText(replpayList.getScore() + "分");
                    convertView.setTag(mViewHolder);
                    break;
            }
        } else {
            // Recycled rows repeat the same filling steps as new rows, so every shown field is
            // overwritten with the current record.
            switch (type) {
                case ITEM_MP4:
                    mViewHolder2 = (ViewHolder2) convertView.getTag();
                    //视频预览
                    mViewHolder2.vvReplaylistVideo.setVideoURI(Uri.parse(url));
                    mViewHolder2.vvReplaylistVideo.setVisibility(View.GONE);
                    Bitmap imgurl = VideoUtils.getCurrentVideoBitmap(url, mViewHolder2.vvReplaylistVideo);
                    String firstImgurl = VideoUtils.bitmapToStringPath(mContext, imgurl);
                    GlideUtils.LoadNormalImageAndInto(mContext, firstImgurl, mViewHolder2.imgReplayImage2);
                    mViewHolder2.imgReplayName2.setText(replpayList.getTaskname() + "");
                    mViewHolder2.imgReplayScore2.setText(replpayList.getScore() + "分");
                    break;
                case ITEM_IMG:
                    mViewHolder = (ViewHolder) convertView.getTag();
                    GlideUtils.LoadNormalImageAndIntoTransform5(mContext, url, mViewHolder.imgReplayImage);
                    mViewHolder.imgReplayName.setText(replpayList.getTaskname() + "");
                    mViewHolder.imgReplayScore.setText(replpayList.getScore() + "分");
                    break;
            }
        }

        return convertView;
    }


    /**
     * img item
     */
    static class ViewHolder {
        /**
         * Views of an image row, filled by ButterKnife.bind in the constructor from the row view
         * passed in.
         */
        @BindView(R.id.img_replay_image)
        ImageView imgReplayImage;
        @BindView(R.id.img_replay_name)
        TextView imgReplayName;
        @BindView(R.id.img_replay_type1)
        ImageView imgReplayType1;
        @BindView(R.id.img_replay_type2)
        ImageView imgReplayType2;
        @BindView(R.id.img_replay_score)
        TextView imgReplayScore;

        //ViewHolder(View view)构造中写 ButterKnife.bind(this, view);
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * video item
     */
    static class ViewHolder2 {
        /**
         * Views of a video row. img_replay_type1 and img_replay_type2 are the same ids the image
         * holder binds.
         */
        @BindView(R.id.vv_replaylist_video)
        VideoView vvReplaylistVideo;
        @BindView(R.id.img_replay_image2)
        ImageView imgReplayImage2;
        @BindView(R.id.img_replay_name2)
        TextView imgReplayName2;
        @BindView(R.id.img_replay_type1)
        ImageView imgReplayType1;
        @BindView(R.id.img_replay_type2)
        ImageView imgReplayType2;
        @BindView(R.id.img_replay_score2)
        TextView imgReplayScore2;

        //ViewHolder(View view)构造中写 ButterKnife.bind(this, view);
        ViewHolder2(View view) {
            // Throws if any annotated id is missing from the given view.
            ButterKnife.bind(this, view);
        }
    }
}
