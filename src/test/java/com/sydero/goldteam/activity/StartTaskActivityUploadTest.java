package com.sydero.goldteam.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static com.sydero.goldteam.activity.StartTaskActivityTest.shown;
import static com.sydero.goldteam.activity.StartTaskActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo and video answers (task types 3 and 4). */
public class StartTaskActivityUploadTest extends AppTest {

    /** Test stand-in for the platform's media provider, which Intent asks to scan a camera's file:// output. */
    public static class Media extends ContentProvider {
        static String scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/1"));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void popup(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    /** Gallery pick (after the read permission is granted) -> ClipImageActivity -> preview -> FILE_UPLOAD -> completion. */
    @Test
    public void photoAnswer() throws Exception {
        StartTaskActivity a = start(replies, "{\"taskuploadtype\":3,\"taskname\":\"合影\"}");
        assertEquals(View.VISIBLE, shown(a, R.id.ll_starttask_starttask));
        a.findViewById(R.id.tv_starttask_start).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        idle();

        a.findViewById(R.id.iv_starttask_starttask_uploadtaskimg).performClick();
        popup(R.id.btn_photo);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        a.onRequestPermissionsResult(103, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        File png = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        Intent clip = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(2, clip.getIntExtra("type", 0));
        ClipImageActivity c = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        c.findViewById(R.id.tv_clipimage_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        idle();
        shadowOf(a).receiveResult(clip, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        BitmapDrawable preview = (BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_starttask_starttask_uploadtaskimg)).getDrawable();
        assertEquals(20, preview.getBitmap().getWidth());

        ok("upload.do", "null");
        a.findViewById(R.id.tv_starttask_start).performClick();
        assertEquals("文件正在上传中", ShadowToast.getTextOfLatestToast());
        idleMainUntil(() -> shown(a, R.id.rl_activity_taskcompelted_all) == View.VISIBLE);
        String body = sent("upload.do");
        assertTrue(body, body.matches("(?s).*name=\"file\"; filename=\"\\d+\\.jpg\".*")
                && body.matches("(?s).*name=\"taskid\"\r\n\r\n7\r\n.*"));
    }

    /** The camera's photo (its EXTRA_OUTPUT file) is what goes to the clipper. */
    @Test
    public void cameraFeedsClipper() {
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartTaskActivity a = Robolectric.buildActivity(StartTaskActivity.class).setup().get();
        a.findViewById(R.id.iv_starttask_starttask_uploadtaskimg).performClick();
        popup(R.id.btn_camera);
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
        assertTrue(Media.scanned.endsWith(".jpg"));
        Intent clip = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(Media.scanned, clip.getData().getPath());
    }

    /** Video: only an .mp4 capture is sent; a refused upload closes the dialog and stays on the task. */
    @Test
    public void videoAnswer() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        StartTaskActivity a = start(replies, "{\"taskuploadtype\":4,\"taskname\":\"录像\",\"tasksample1\":\"http://v.example/s.mp4\"}");
        assertEquals(View.VISIBLE, shown(a, R.id.vv_starttask_uploadvideo_taskvideo));
        for (String name : new String[]{"clip.3gp", "clip.mp4"}) {
            a.findViewById(R.id.tv_starttask_uploadvideo_start).performClick();
            assertEquals("请添加视频文件", ShadowToast.getTextOfLatestToast());
            idle();
            a.findViewById(R.id.tv_starttask_uploadvideo_checkvideo).performClick();
            idle();
            Intent rec = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, rec.getAction());
            File f = new File(Files.createTempDirectory("v").toFile(), name);
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            shadowOf(a).receiveResult(rec, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        }
        assertEquals(View.GONE, shown(a, R.id.tv_starttask_uploadvideo_checkvideo));
        assertEquals(View.VISIBLE, shown(a, R.id.vv_starttask_uploadvideo_selectvideo));

        reply("upload.do", 1, "上传失败", "null");
        int n = ShadowDialog.getShownDialogs().size();
        a.findViewById(R.id.tv_starttask_uploadvideo_start).performClick();
        Dialog loading = ShadowDialog.getShownDialogs().get(n);
        idleMainUntil(() -> !loading.isShowing());
        String body = sent("upload.do");
        assertTrue(body, body.contains("filename=\"clip.mp4\"") && body.contains("\r\n\r\n\u0001\u0002\u0003\r\n"));
        Thread.sleep(3300);
        idle();
        assertEquals(View.GONE, shown(a, R.id.rl_activity_taskcompelted_all));
        assertEquals(View.VISIBLE, shown(a, R.id.sl_starttask_alltask));
    }

    /** A camera that returns no result data has recorded into its EXTRA_OUTPUT file, which is then sent. */
    @Test
    public void videoWithoutResultData() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        StartTaskActivity a = start(replies, "{\"taskuploadtype\":4,\"taskname\":\"录像\"}");
        a.findViewById(R.id.tv_starttask_uploadvideo_checkvideo).performClick();
        Intent rec = shadowOf(a).getNextStartedActivityForResult().intent;
        File out = new File(Media.scanned);
        Files.write(out.toPath(), new byte[]{4, 5, 6});
        shadowOf(a).receiveResult(rec, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, shown(a, R.id.vv_starttask_uploadvideo_selectvideo));
        ok("upload.do", "null");
        idle();
        a.findViewById(R.id.tv_starttask_uploadvideo_start).performClick();
        idleMainUntil(() -> sent("upload.do") != null);
        assertTrue(out.getName().endsWith(".mp4") && sent("upload.do").contains("filename=\"" + out.getName() + "\""));
    }
}
