package com.sydero.goldteam.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydero.goldteam.R;
import com.sydero.goldteam.base.BaseActivity;
import com.sydero.goldteam.utils.FileUtil;
import com.sydero.goldteam.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪图片
 */
public class ClipImageActivity extends BaseActivity {
    private static final String TAG = ClipImageActivity.class.getSimpleName();

    /**
     * Shows the centred square of the image at the intent's data Uri. OK saves it as a .jpg in
     * the cache dir and returns RESULT_OK with that file's Uri as the result data; cancel returns
     * nothing.
     */
    @BindView(R.id.img_clipimage)
    ImageView imgClipimage;
    @BindView(R.id.tv_clipimage_cancel)
    TextView tvClipimageCancel;
    @BindView(R.id.tv_clipimage_ok)
    TextView tvClipimageOk;

    Bitmap mBitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clipimage;
    }

    @Override
    protected void initView() {
        Bitmap source = null;
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            source = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            LogUtil.e(TAG, e.toString());
        }
        // An image that cannot be read closes the screen without a result, which the caller
        // ignores.
        if (source == null) {
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        mBitmap = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        imgClipimage.setImageBitmap(mBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_clipimage_cancel, R.id.tv_clipimage_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clipimage_cancel:
                finish();
                break;
            case R.id.tv_clipimage_ok:
                // The upload takes only .jpg files. saveFile returns "" when the file cannot be
                // written, and the screen then closes without a result.
                String path = FileUtil.saveFile(this, getCacheDir().getPath(), System.currentTimeMillis() + ".jpg", mBitmap);
                if (!TextUtils.isEmpty(path)) {
                    Intent intent = new Intent();
                    intent.setData(Uri.fromFile(new File(path)));
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }
}
