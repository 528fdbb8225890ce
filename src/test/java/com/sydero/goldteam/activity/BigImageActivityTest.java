package com.sydero.goldteam.activity;

import android.content.Intent;

import com.sydero.goldteam.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BigImageActivityTest extends AppTest {

    /** The image at the "url" extra is fetched for the view. */
    @Test
    public void loadsTheUrl() throws Exception {
        replies.put("big7.png", "");
        Intent i = new Intent().putExtra("url", "http://www.fitapp.example/upload/big7.png");
        Robolectric.buildActivity(BigImageActivity.class, i).setup();
        idleMainUntil(() -> sent("big7.png") != null);
    }
}
