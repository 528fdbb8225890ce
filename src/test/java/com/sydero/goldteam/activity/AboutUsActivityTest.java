/*
 * Tests the about screen: it shows the app version after a "V " prefix, its privacy row opens
 * PrivacyActivity, which loads the privacy page in a WebView, and its quit button opens the login
 * screen.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import butterknife.internal.Debounce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsActivityTest extends AppTest {

    /** The version is shown; privacy opens PrivacyActivity, which loads the privacy page; quit opens login. */
    @Test
    public void aboutUs() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("V 1.0.4", ((TextView) a.findViewById(R.id.tv_appversion)).getText().toString());

        a.findViewById(R.id.ll_aboutUs_fuwuxieyi).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The captured intent is replayed into a new activity to check what that activity loads.
        PrivacyActivity p = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals("http://www.fitapp.example/goldmedal/privacy.html", shadowOf((WebView) p.findViewById(R.id.wv_privacy)).getLastLoadedUrl());

        idle();
        // The earlier click left clicks disabled until a posted task runs, so idling and resetting
        // lets the quit click through.
        Debounce.reset();
        a.findViewById(R.id.btn_aboutUs_quit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
