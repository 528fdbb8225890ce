/*
 * Checks that PLVideoViewActivity hands its url extra to its VideoView and starts playback, using
 * Robolectric's ShadowVideoView to read the URI and the state.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.widget.VideoView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PLVideoViewActivityTest extends AppTest {

    /** The video at the "url" extra is set on the VideoView and started. */
    @Test
    public void playsTheUrl() {
        // liveStreaming 0 is the same extra that ReplayActivity passes for a recorded mp4.
        Intent i = new Intent().putExtra("url", "http://www.fitapp.example/upload/v7.mp4").putExtra("liveStreaming", 0);
        PLVideoViewActivity a = Robolectric.buildActivity(PLVideoViewActivity.class, i).setup().get();
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.vv_plvideoview));
        assertEquals("http://www.fitapp.example/upload/v7.mp4", v.getVideoURIString());
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
    }
}
