package com.sydero.goldteam.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Saving (as ClipImageActivity does) makes folders, overwrites, falls back to a dated folder; delete is recursive. */
    @Test
    public void saveAndDelete() {
        File dir = new File(ctx.getCacheDir(), "clip/sub");
        String path = FileUtil.saveFile(ctx, dir.getPath(), "a.jpg", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertEquals(new File(dir, "a.jpg").getPath(), path);
        assertTrue(new File(path).length() > 0);
        String bin = FileUtil.saveFile(ctx, dir.getPath(), "b.bin", new byte[]{1, 2, 3});
        assertEquals(3, new File(bin).length());
        FileUtil.saveFile(ctx, dir.getPath(), "b.bin", new byte[]{4});
        assertEquals(1, new File(bin).length());

        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String dated = FileUtil.saveFile(ctx, " ", "c.bin", new byte[]{1});
        assertEquals(new File(Environment.getExternalStorageDirectory() + "/bigger/" + day + "/", "c.bin").getPath(), dated);
        assertTrue(new File(dated).isFile());
        // a folder path under a plain file cannot be made: ""
        assertEquals("", FileUtil.saveFile(ctx, bin + "/x", "d.bin", new byte[]{1}));

        FileUtil.deleteFile(new File(ctx.getCacheDir(), "clip").getPath());
        assertFalse(new File(ctx.getCacheDir(), "clip").exists());
    }

    /** Copying a stream: one that fails part-way gives null, not the truncated file; a whole one gives the file. */
    @Test
    public void copyFromInput() {
        InputStream failing = new InputStream() {
            int n;
            @Override
            public int read() throws IOException {
                if (n++ < 5) return 1;
                throw new IOException("connection reset");
            }
        };
        assertNull(new FileUtil().write2SDFromInput("copy/", "a.bin", failing));
        assertEquals(3, new FileUtil().write2SDFromInput("copy/", "b.bin", new ByteArrayInputStream(new byte[]{1, 2, 3})).length());
    }

    /** Paths: the app folder ends with a separator; the root is external storage only while it is mounted. */
    @Test
    public void paths() {
        // (the folder is read once per class load, so only its end is checked here)
        assertTrue(FileUtil.getAppPath().endsWith("/videoRecord/"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory(), FileUtil.getRootPath(ctx));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(ctx.getFilesDir(), FileUtil.getRootPath(ctx));
        assertEquals(ctx.getFilesDir(), FileUtil.getAppRootPath(ctx));
        assertFalse(FileUtil.sdCardIsAvailable());
    }

    /** Clipboard, mime type by extension ("" when unknown) and the case-insensitive suffix checks. */
    @Test
    public void clipboardMimeAndSuffixes() {
        assertTrue(FileUtil.copyTextToClipboard(ctx, "队伍码 88"));
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("队伍码 88", cm.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals("mp4", FileUtil.getExtension("http://m.fitapp.example/v/1.mp4"));
        assertEquals("video/mp4", FileUtil.getMimeType("http://m.fitapp.example/v/1.mp4"));
        assertEquals("image/jpeg", FileUtil.getMimeType("/sdcard/a.jpg"));
        assertEquals("", FileUtil.getMimeType("/sdcard/noext"));
        assertEquals("", FileUtil.getMimeType("/sdcard/a.qqq"));

        assertTrue(FileUtil.isMp4("/sdcard/DCIM/VID_1.MP4"));
        assertFalse(FileUtil.isMp4("/sdcard/a.mp4.jpg"));
        assertTrue(FileUtil.isJpg("a.JPG"));
        assertFalse(FileUtil.isJpg("a.jpeg"));
        assertFalse(FileUtil.isJpg("a.png"));
        assertTrue(FileUtil.isPng("a.png"));
        assertFalse(FileUtil.isPng("a.jpg"));
    }
}
