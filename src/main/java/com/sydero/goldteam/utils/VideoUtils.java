/*
 * Grabs a video frame at a VideoView's current playback position, and can save such a frame to a
 * timestamp-named .jpg file in the app cache's videoframe folder through FileUtil.saveFile.
 */
package com.sydero.goldteam.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

import java.util.HashMap;

/**
 * 视频预览图
 */
public class VideoUtils {

    /**
     * 取视频在VideoView当前播放位置的一帧
     *
     * @param url 视频地址（网络或本地）
     * @return 该帧，取不到时为null
     */
    public static Bitmap getCurrentVideoBitmap(String url, VideoView videoView) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Strings that start with http use the overload with a header map, as remote URLs
            // need; anything else is opened as a local path.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // getCurrentPosition is in ms, getFrameAtTime wants us.
            return retriever.getFrameAtTime(videoView.getCurrentPosition() * 1000L,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // A source that cannot be opened, or a failed frame read, yields null.
            return null;
        } finally {
            try {
                // release runs on every path, so the native retriever is freed even after a
                // failure.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把预览图存为jpg文件
     *
     * @return 文件路径，bitmap为null时为null
     */
    public static String bitmapToStringPath(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String dir = context.getCacheDir().getAbsolutePath() + "/videoframe/";
        // The file name is the current epoch milliseconds followed by .jpg.
        return FileUtil.saveFile(context, dir, System.currentTimeMillis() + ".jpg", bitmap);
    }
}
