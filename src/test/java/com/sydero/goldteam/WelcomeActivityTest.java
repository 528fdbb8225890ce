package com.sydero.goldteam;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sydero.goldteam.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {

    /** J1: the splash counts down, then the welcome layout shows. */
    @Test
    public void splashThenWelcome() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_splash_all).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, a.findViewById(R.id.rl_splash_all).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_welcom_all).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** J2: a complete stored login goes straight to MainActivity. */
    @Test
    public void storedLoginGoesToMain() {
        storeLogin();
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tk1001", next.getStringExtra("token"));
    }
}
