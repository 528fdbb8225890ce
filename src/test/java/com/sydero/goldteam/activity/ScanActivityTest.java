/*
 * Checks the QR join flow: a helper logs in, builds the scanner screen and passes decoded text
 * straight to the scanner view. Each test then waits for the screen to finish and checks the
 * stored active id, the join request body, and either the next screen or the server's refusal
 * toast.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScanActivityTest extends AppTest {

    /**
     * Logs in before building, so the join request has a biggerid and token to send; calling
     * onDecoded directly skips the camera.
     */
    private ScanActivity scan(String text) {
        storeLogin();
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((QRCodeView) a.findViewById(R.id.zbarview)).onDecoded(text);
        return a;
    }

    /** A decoded {"activeid":N} is stored, joined, and opens EnterGame. */
    @Test
    public void scanJoinsActive() throws Exception {
        // Queued before the scan because decoding sends the join request at once.
        ok("joinactive.do", "{}");
        ScanActivity a = scan("{\"activeid\":7}");
        // The numeric 7 from the QR text is stored as the string "7".
        assertEquals("7", AppConfig.getInstance().getString("activeid", null));
        // The join reply is handled asynchronously, so the body and next intent are read only
        // after the screen starts finishing.
        idleMainUntil(a::isFinishing);
        String body = sent("joinactive.do");
        assertTrue(body, body.contains("\"activeid\":7") && body.contains("\"biggerid\":\"1001\"")
                && body.contains("\"token\":\"tk1001\""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
    }

    /** A refusal shows the server's message and closes the scanner. */
    @Test
    public void refusalToastsAndCloses() throws Exception {
        // State 1 is a refusal; its message is expected in the toast.
        reply("joinactive.do", 1, "活动已结束", "null");
        ScanActivity a = scan("{\"activeid\":8}");
        idleMainUntil(a::isFinishing);
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
