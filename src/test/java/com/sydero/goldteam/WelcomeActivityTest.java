/*
 * Tests the launcher screen against the shared local server: the splash hides after about two
 * seconds to show the welcome layout, a stored login goes straight to MainActivity with its token,
 * and WeChat login posts the signed-in account to registAndLogin.do. ShareSDK's WeChat store is
 * cleared after each test so that no sign-in carries into the next test.
 */
package com.sydero.goldteam;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sydero.goldteam.activity.MainActivity;
import com.sydero.goldteam.entity.AppConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {

    /** The splash counts down, then the welcome layout shows. */
    @Test
    public void splashThenWelcome() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_splash_all).getVisibility());
        // Moving the paused clock forward 2.1 s lets the splash countdown finish without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, a.findViewById(R.id.rl_splash_all).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_welcom_all).getVisibility());
        // With no stored login nothing starts, and the app stays on the welcome layout.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A complete stored login goes straight to MainActivity. */
    @Test
    public void storedLoginGoesToMain() {
        // The login is stored before the activity is built, since the check runs during setup.
        storeLogin();
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored token is passed on as an intent extra.
        assertEquals("tk1001", next.getStringExtra("token"));
    }

    @After
    public void signOut() {
        // Clearing userId marks the WeChat account as signed out for the next test.
        ShareSDK.getPlatform(Wechat.NAME).getDb().put("userId", null);
    }

    /** From the welcome screen: no account fails; a refusal shows the server's message; the signed-in account is sent as type 2 and MainActivity starts. */
    @Test
    public void weChatLogin() throws Exception {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // With no userId stored this click fails at once: a failure toast, no open dialog, and no
        // request.
        a.findViewById(R.id.tv_welcome_wechartlogin).performClick();
        idle();
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.mCustomDialog.isShowing());
        assertTrue(requests.isEmpty());

        PlatformDb db = ShareSDK.getPlatform(Wechat.NAME).getDb();
        db.put("userId", "oid-8");
        // The trailing space checks that the nickname is trimmed before it is sent.
        db.put("userName", "小刚 ");
        db.put("userIcon", "http://wx.example/g.png");
        db.put("unionid", "uid-8");
        // State 1 is a refusal, so its message is toasted and no screen starts.
        reply("registAndLogin.do", 1, "注册失败", "null");
        a.findViewById(R.id.img_welcome_wechartlogin).performClick();
        // The request runs off the main thread, so the test polls until the toast appears.
        idleMainUntil(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.mCustomDialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        ok("registAndLogin.do", "{\"username\":\"小刚\",\"headfile\":\"http://wx.example/g.png\","
                + "\"id\":\"3003\",\"token\":\"tk3003\",\"gender\":1}");
        // The image view starts the same login as the text view clicked earlier.
        a.findViewById(R.id.img_welcome_wechartlogin).performClick();
        idleMainUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject body = new JSONObject(sent("registAndLogin.do"));
        assertEquals("oid-8", body.getString("openId"));
        assertEquals("小刚", body.getString("nickname"));
        assertEquals("http://wx.example/g.png", body.getString("headurl"));
        assertEquals("uid-8", body.getString("unionid"));
        // Type 2 marks a WeChat login, and sourcetype is sent as the string "2".
        assertEquals(2, body.getInt("type"));
        assertEquals("2", body.getString("sourcetype"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tk3003", AppConfig.getInstance().getString("token", null));
        // The login data lands both in AppConfig and in the JPZD_info preferences.
        assertEquals("3003", a.getSharedPreferences("JPZD_info", 0).getString("id", null));
        assertFalse(a.mCustomDialog.isShowing());
    }
}
