/*
 * Tests the version check on NewVersionActivity. A tap on the download image sends
 * lastestversion.do, and the reply's versioncode is compared with the installed one. A newer code
 * must show the update dialog, write isUse 0 to the JPZD_info preferences and, on yes, queue a
 * download over https. An equal or older code must show nothing and write nothing.
 */
package com.sydero.goldteam.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.CustomDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.Debounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewVersionActivityTest extends AppTest {

    /**
     * The activity under test, built by each test before check() taps it.
     */
    private NewVersionActivity a;

    private void check() throws Exception {
        idle();
        // Resets the click debounce before the tap, so the second check in
        // sameOrOlderVersionShowsNothing still sends a request.
        Debounce.reset();
        int before = requests.size();
        a.findViewById(R.id.img_new_version_download).performClick();
        // The reply is handled once the request's loading dialog is gone.
        idleMainUntil(() -> requests.size() > before && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof CustomDialog && d.isShowing()));
        idle();
    }

    /** A newer versioncode hands over to UpdateAppUtils, whose dialog shows; yes queues the package over https. */
    @Test
    public void newerVersionAsksToUpdate() throws Exception {
        ok("lastestversion.do", "{\"versioncode\":105}");
        a = Robolectric.buildActivity(NewVersionActivity.class).setup().get();
        check();
        // ostype is expected as the number 1, which JSONObject reads as an int rather than as
        // text.
        assertEquals(1, new JSONObject(sent("lastestversion.do")).getInt("ostype"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals(0, a.getSharedPreferences("JPZD_info", Context.MODE_PRIVATE).getInt("isUse", -1));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first queued DownloadManager request must use the https scheme.
        assertEquals("https", shadowOf(shadowOf(dm).getRequest(0)).getUri().getScheme());
    }

    /** The installed version (104) or an older one shows nothing. */
    @Test
    public void sameOrOlderVersionShowsNothing() throws Exception {
        ok("lastestversion.do", "{\"versioncode\":104}");
        a = Robolectric.buildActivity(NewVersionActivity.class).setup().get();
        check();
        // A second tap on the same activity checks the older code 103 after the equal code 104.
        ok("lastestversion.do", "{\"versioncode\":103}");
        check();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.getSharedPreferences("JPZD_info", Context.MODE_PRIVATE).contains("isUse"));
    }
}
