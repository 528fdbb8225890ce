package com.sydero.goldteam.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;

/**
 * 播放视频
 */
public class PLVideoViewActivity extends BaseActivity {

    /**
     * Plays the video at the "url" intent extra.
     */
    @BindView(R.id.vv_plvideoview)
    VideoView vvPlvideoview;

    String url;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_plvideoview;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        // "liveStreaming" 0 is a recorded video, which gets controls to pause and seek; a live
        // stream just plays.
        if (getIntent().getIntExtra("liveStreaming", 0) == 0) {
            vvPlvideoview.setMediaController(new MediaController(this));
        }
        vvPlvideoview.setVideoURI(Uri.parse(url));
        vvPlvideoview.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }
}
