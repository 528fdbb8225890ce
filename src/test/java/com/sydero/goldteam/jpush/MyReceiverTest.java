/*
 * Tests the push receiver. push() broadcasts a notification intent whose extra JSON carries
 * status, type, activity id and team id. It then runs the main looper and returns the activity the
 * application was asked to start. The receiver stores these fields in AppConfig and picks a screen
 * from the status and type pair. The tests check the stored values, the screen, its extras and the
 * NEW_TASK flag. They also check that a notification without fields, or a pair with no route,
 * starts nothing.
 */
package com.sydero.goldteam.jpush;

import android.app.Application;
import android.content.Intent;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.activity.MemberInfoActivity;
import com.sydero.goldteam.activity.SelectTeamActivity;
import com.sydero.goldteam.activity.TaskEndActivity;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTest {

    /** Sends a push broadcast through the application, as the push service delivers it; returns the screen opened. */
    private static Intent push(String action, String status, String type, String teamid) {
        Application app = RuntimeEnvironment.getApplication();
        // activeid is fixed at "7" for every push; only status, type and team id vary between
        // calls.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, "{\"status\":\"" + status
                + "\",\"type\":\"" + type + "\",\"activeid\":\"7\",\"teamid\":\"" + teamid + "\"}"));
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String get(String key) {
        return AppConfig.getInstance().getString(key, null);
    }

    /** An opened notification stores the push's fields and opens team selection for status 0, type 1. */
    @Test
    public void openedPushStoresAndRoutes() {
        Intent next = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "0", "1", "3");
        assertEquals(SelectTeamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("activeid"));
        // The start comes from a broadcast receiver rather than an activity, which Android
        // requires to carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("7", get("activeid"));
        assertEquals("3", get("teamid"));
        assertEquals("0", get("status"));
        assertEquals("1", get("mType"));
    }

    /** The routing table (opened and received alike); a type 2 push keeps the stored team. */
    @Test
    public void routingTable() {
        String m = MemberInfoActivity.class.getName(), e = TaskEndActivity.class.getName();
        // Each row holds status, type, the expected screen, and the expected teamid and state
        // extras, where null means the extra is absent. For example, status 0 with type 3 opens
        // the member board with teamid "3" and state "1", while type 2 sends neither extra.
        String[][] table = { // status, type, screen, teamid extra, state extra
                {"0", "2", m, null, null}, {"0", "3", m, "3", "1"}, {"0", "4", e, "3", null}, {"0", "6", e, "3", null},
                {"1", "1", m, "3", null}, {"1", "2", m, null, null}, {"1", "3", m, "3", null}, {"1", "5", e, "3", null},
        };
        for (String action : new String[]{JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.ACTION_NOTIFICATION_RECEIVED}) {
            for (String[] row : table) {
                Intent next = push(action, row[0], row[1], "3");
                String c = action + " " + row[0] + "/" + row[1];
                assertEquals(c, row[2], next.getComponent().getClassName());
                assertEquals(c, "7", next.getStringExtra("activeid"));
                assertEquals(c, row[3], next.getStringExtra("teamid"));
                assertEquals(c, row[4], next.getStringExtra("state"));
            }
        }
        // This push carries team "9" but leaves the stored team at "3". Status and mType still
        // take the new values "1" and "2".
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "1", "2", "9");
        assertEquals("3", get("teamid"));
        assertEquals("2", get("mType"));
        assertEquals("1", get("status"));
    }

    /** A notification before any push brought its fields, or a push that no routing case matches, opens nothing. */
    @Test
    public void unroutedPushOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field status = MyReceiver.class.getDeclaredField("status");
        status.setAccessible(true);
        for (String action : new String[]{JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.ACTION_NOTIFICATION_OPENED}) {
            // status is a static field, so it is reset to null before each action to undo the
            // fields left by earlier pushes in the same process.
            status.set(null, null);
            // This intent carries only a notification id and no extra JSON, so with status null
            // the receiver has nothing to route on.
            app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1));
            idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertNull(push(action, "2", "1", "3"));
            assertNull(push(action, "1", "7", "3"));
        }
    }
}
