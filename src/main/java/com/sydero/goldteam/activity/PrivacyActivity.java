/*
 * Shows a WebView that loads the page at IConstants.privacy. onCreate runs the base setup, binds
 * the view with ButterKnife, and only then calls initView to load the page.
 */
package com.sydero.goldteam.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.commen.IConstants;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Shows the privacy page at IConstants.privacy.
     */
    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        wvPrivacy.loadUrl(IConstants.privacy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initView, which uses wvPrivacy. The returned Unbinder is
        // discarded.
        ButterKnife.bind(this);
        initView();
    }
}
