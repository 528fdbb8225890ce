/*
 * Tests the login screen against the local server: getting a verification code, with its network
 * and number checks and its 60-second countdown; phone-and-code login and where its result is
 * stored; refusals that must close the loading dialog; and WeChat login from ShareSDK's stored
 * account. Helpers type into the phone and code fields and click with the looper drained and the
 * debounce flag reset.
 */
package com.sydero.goldteam.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.account.UserDataEntity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import butterknife.internal.Debounce;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * A successful login payload; its id, token and gender 2 are checked in storage after login.
     */
    private static final String LOGIN = "{\"username\":\"小红\",\"headfile\":\"http://www.fitapp.example/h.png\","
            + "\"id\":\"2002\",\"token\":\"tk2002\",\"gender\":2}";

    private LoginActivity a;

    @After
    public void signOut() {
        // Removing userId signs WeChat out, so the next test starts with no account.
        ShareSDK.getPlatform(Wechat.NAME).getDb().put("userId", null);
    }

    private void open() {
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(String phone, String code) {
        ((TextView) a.findViewById(R.id.view_login_et_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.view_login_et_code)).setText(code);
    }

    private void click(int id) {
        // Draining first runs any pending tasks, the reset lets the click count, and draining
        // again runs what the click posted.
        idle();
        Debounce.reset();
        a.findViewById(id).performClick();
        idle();
    }

    /** Get a code, then log in with phone + code: the login is stored and MainActivity starts. */
    @Test
    public void phoneLogin() throws Exception {
        ok("getVerificationCode.do", "null");
        ok("registAndLogin.do", LOGIN);
        open();
        // Only the phone number matters for getting a code.
        type("13812345678", "");
        click(R.id.img_activity_getcode);
        idleMainUntil(() -> sent("getVerificationCode.do") != null);
        // The number is sent in the phoneno field.
        assertEquals("13812345678", new JSONObject(sent("getVerificationCode.do")).getString("phoneno"));

        type("13812345678", "4321");
        click(R.id.btn_activity_login_login);
        idleMainUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject body = new JSONObject(sent("registAndLogin.do"));
        // The typed code goes out as verifycode, with type 1 marking a phone login.
        assertEquals("4321", body.getString("verifycode"));
        assertEquals(1, body.getInt("type"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tk2002", next.getStringExtra("token"));
        // The user id also travels as the biggerid extra.
        assertEquals("2002", next.getStringExtra("biggerid"));
        AppConfig c = AppConfig.getInstance();
        assertEquals("2002", c.getString("id", null));
        assertEquals("tk2002", c.getString("token", null));
        assertEquals("小红", c.getString("username", null));
        assertEquals("http://www.fitapp.example/h.png", c.getString("headfile", null));
        // A default of 9 makes a missing gender fail instead of matching.
        assertEquals(2, c.getInt("gender", 9));
        SharedPreferences sp = a.getSharedPreferences("JPZD_info", Context.MODE_PRIVATE);
        assertEquals("tk2002", sp.getString("token", null));
        assertEquals(2, sp.getInt("gender", 9));
        // The in-memory user entity is filled too, not only the stored settings.
        assertEquals("2002", UserDataEntity.getInstance().getData().getId());
    }

    /** Get code: offline and a bad number send nothing; a good number counts 60 s down on the view. */
    @Test
    public void getCodeChecksAndCountdown() throws Exception {
        ok("getVerificationCode.do", "null");
        open();
        TextView getCode = a.findViewById(R.id.img_activity_getcode);
        type("13812345678", "");
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection, so no request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(R.id.img_activity_getcode);
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        // The button stays enabled after a rejected attempt.
        assertTrue(getCode.isEnabled());

        shadowOf(cm).setActiveNetworkInfo(online);
        // A second digit of 2 fails the mobile number pattern.
        type("12812345678", "");
        click(R.id.img_activity_getcode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());

        type("13812345678", "");
        click(R.id.img_activity_getcode);
        idleMainUntil(() -> sent("getVerificationCode.do") != null);
        assertFalse(getCode.isEnabled());
        // One second on the clock is one tick, so 60 becomes 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("59", getCode.getText().toString());
        // After the full 60 s the button shows its resend text and is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        // Only the valid attempt reached the server.
        assertEquals(1, requests.size());
    }

    /** An empty field asks for input; a refused login or a state-0 reply without login data shows its message and closes the dialog. */
    @Test
    public void loginRefusals() throws Exception {
        open();
        type("13812345678", "");
        // An empty code is refused on the device before any request is made.
        click(R.id.btn_activity_login_login);
        assertEquals("请输入正确信息", ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());

        // A raw body without data: state 0 alone does not count as success when the login data is
        // missing.
        replies.put("registAndLogin.do", "{\"state\":0,\"message\":\"验证码错误\"}");
        type("13812345678", "0000");
        click(R.id.btn_activity_login_login);
        idleMainUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Each refusal must close the loading dialog.
        assertFalse(a.mCustomDialog.isShowing());
        reply("registAndLogin.do", 1, "验证码已过期", "null");
        click(R.id.btn_activity_login_login);
        idleMainUntil(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.mCustomDialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Neither refusal stores a token.
        assertNull(AppConfig.getInstance().getString("token", null));
    }

    /** From the login screen: the signed-in WeChat account is sent as type 2 and MainActivity starts; no account fails. */
    @Test
    public void weChatLogin() throws Exception {
        open();
        click(R.id.img_activity_wechat_login);
        // No userId is stored, so the login fails at once and nothing is sent.
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.mCustomDialog.isShowing());
        assertTrue(requests.isEmpty());

        PlatformDb db = ShareSDK.getPlatform(Wechat.NAME).getDb();
        db.put("userId", "oid-7");
        // Leading and trailing spaces check that the nickname is trimmed.
        db.put("userName", " 小红 ");
        db.put("userIcon", "http://wx.example/i.png");
        db.put("unionid", "uid-7");
        ok("registAndLogin.do", LOGIN);
        click(R.id.img_activity_wechat_login);
        idleMainUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        JSONObject body = new JSONObject(sent("registAndLogin.do"));
        assertEquals("oid-7", body.getString("openId"));
        assertEquals("小红", body.getString("nickname"));
        assertEquals("http://wx.example/i.png", body.getString("headurl"));
        assertEquals("uid-7", body.getString("unionid"));
        // Type 2 and sourcetype "2" mark the WeChat path, while phone login sends type 1.
        assertEquals(2, body.getInt("type"));
        assertEquals("2", body.getString("sourcetype"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The reply is the same LOGIN payload as in phone login, so the stored token matches it.
        assertEquals("tk2002", AppConfig.getInstance().getString("token", null));
    }
}
