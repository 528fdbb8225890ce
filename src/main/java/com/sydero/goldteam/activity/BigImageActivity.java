/*
 * Shows one image at full size, loaded through GlideUtils from the url passed in the starting
 * Intent.
 */
package com.sydero.goldteam.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.utils.GlideUtils;

/**
 * 查看大图
 */
public class BigImageActivity extends BaseActivity{

    @BindView(R.id.img_bigimg)
    ImageView imgBigimg;

    String url;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_bigimage;
    }

    @Override
    protected void initView() {
        // An empty url skips loading and leaves the ImageView as the layout defines it.
        url = getIntent().getStringExtra("url");
        if(!url.equals("")){
            GlideUtils.LoadNormalImageAndInto(this,url,imgBigimg);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initView because initView loads the image into imgBigimg.
        ButterKnife.bind(this);
        initView();
    }
}
