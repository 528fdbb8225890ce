/*
 * Wraps Glide loading into an ImageView in three ways: plain, with a transformation the caller
 * chooses, or centre-cropped and then given 5dp rounded corners by the nested RoundTransform. Each
 * call starts from Glide.with(context), so the load is tied to that context.
 */
package com.sydero.goldteam.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide图片加载
 */
public class GlideUtils {

    /**
     * 加载头像（如圆形 GlideCircleTransform）
     */
    public static void LoadHeadImageAndInto(Context context, String url, Transformation<Bitmap> transformation, ImageView imageView) {
        // The transformation runs on the decoded bitmap before it is shown, for example a
        // GlideCircleTransform for a round avatar.
        Glide.with(context).load(url).bitmapTransform(transformation).into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void LoadNormalImageAndInto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载普通图片，居中裁剪并切5dp圆角
     */
    public static void LoadNormalImageAndIntoTransform5(Context context, String url, ImageView imageView) {
        // Order matters: the image is cropped to the view's size first, so the corner radius
        // applies to the final size and not to the source.
        Glide.with(context).load(url).bitmapTransform(new CenterCrop(context), new RoundTransform(context, 5)).into(imageView);
    }

    /* 圆角 */
    private static class RoundTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, fixed at construction.
         */
        private final float radius;

        RoundTransform(Context context, int dp) {
            super(context);
            // Converts dp to pixels: 5 dp at density 3.0 gives a 15 px radius.
            radius = dp * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The whole bitmap is drawn as one rounded rectangle, and the pixels outside the
            // rounded corners stay unpainted.
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the cache key, so transforms with different radii do not share
            // cached results.
            return getClass().getName() + radius;
        }
    }
}
