/*
 * Tests the task-completed screen's countdown by advancing the main looper's virtual time. It
 * reads the number after 1 s, checks that it drops by one per second, and expects the task board
 * to open only after about 5 s.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TaskCompletedActivityTest extends AppTest {

    /** The screen counts down 5 s, then opens the task board. */
    @Test
    public void countdownThenTaskBoard() {
        TaskCompletedActivity a = Robolectric.buildActivity(TaskCompletedActivity.class).setup().get();
        TextView count = a.findViewById(R.id.tv_activity_countdown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The starting value is read from the screen rather than assumed.
        int shown = Integer.parseInt(count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Two seconds later the number is lower by 2.
        assertEquals(shown - 2, Integer.parseInt(count.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // At 4.5 s nothing has started yet.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // At 5.1 s MemberInfoActivity has been started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), next.getComponent().getClassName());
    }
}
