/*
 * Drives MainActivity through Robolectric against canned activestatus.do replies and checks what
 * the home screen does with each. The first test covers a finished game that is open for looking
 * over. It checks the request fields, the ids written to AppConfig, the push alias, the permission
 * request and the three click targets. The second test walks statuses 1 to 5 with lookover 0,
 * checks which screen each opens, and ends with a reply that has no status data. Each reply is set
 * before the activity is built, and each case builds a fresh activity.
 */
package com.sydero.goldteam.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.mvp.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** A finished game open for looking over shows the replay entry; ids, alias, permissions; the three links. */
    @Test
    public void homeShowsReplayAndLinks() throws Exception {
        storeLogin();
        // Status 5 with lookover 1 is the case that shows the replay entry; statusRoutes shows
        // status 5 with lookover 0 opening TaskEndActivity instead.
        ok("activestatus.do", "{\"teamid\":12,\"activeid\":7,\"status\":5,\"lookover\":1}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View replay = a.findViewById(R.id.ll_main_replay);
        // Waits on the visibility change itself, since the entry only turns visible once the reply
        // has been handled.
        idleMainUntil(() -> replay.getVisibility() == View.VISIBLE);
        // The asserts expect biggerid 1001 and token tk1001 in the request, the values of the
        // login stored above.
        assertTrue(sent("activestatus.do").contains("\"biggerid\":\"1001\""));
        assertTrue(sent("activestatus.do").contains("\"token\":\"tk1001\""));
        assertEquals("12", AppConfig.getInstance().getString("teamid", null));
        assertEquals("7", AppConfig.getInstance().getString("activeid", null));
        // The push alias is expected to be the same 1001 id that went out as biggerid.
        assertEquals("1001", JPushInterface.getAlias());
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)));
        // Robolectric records the permission request as a started activity with this action, so it
        // is taken off the queue first; the null check after it shows that no screen was opened
        // for this status.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());

        replay.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("teamid"));
        assertEquals("7", next.getStringExtra("activeid"));
        // The looper is idled between clicks, and each started intent is taken right after its
        // click, so the next getNextStartedActivity sees only the next one.
        idle();
        a.findViewById(R.id.img_activity_mine_info_headImg).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle();
        a.findViewById(R.id.img_main_saoma).performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rules: each status opens its screen with the ids; a zero id keeps the stored one; granted permissions are not asked again; no status data opens nothing. */
    @Test
    public void statusRoutes() throws Exception {
        storeLogin();
        // Granting both permissions up front lets each case assert that no permission is
        // requested.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A stored teamid of 9 against replies carrying teamid 0 checks that a zero id does not
        // overwrite the stored one.
        AppConfig.getInstance().putString("teamid", "9");
        // Each row holds status, lookover and the expected screen: 1 opens EnterGame, 2 and 3 open
        // MemberInfo, 4 and 5 open TaskEnd.
        String[][] cases = {
                {"1", "0", EnterGameActivity.class.getName()},
                {"2", "0", MemberInfoActivity.class.getName()},
                {"3", "0", MemberInfoActivity.class.getName()},
                {"4", "0", TaskEndActivity.class.getName()},
                {"5", "0", TaskEndActivity.class.getName()},
        };
        for (String[] c : cases) {
            ok("activestatus.do", "{\"teamid\":0,\"activeid\":7,\"status\":" + c[0] + ",\"lookover\":" + c[1] + "}");
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // peekNextStartedActivity leaves the intent queued, so the next line can take it.
            idleMainUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals("status " + c[0], c[2], next.getComponent().getClassName());
            assertEquals("7", next.getStringExtra("activeid"));
            assertNull(shadowOf(a).getLastRequestedPermission());
            assertEquals(View.GONE, a.findViewById(R.id.ll_main_replay).getVisibility());
        }
        assertEquals("9", AppConfig.getInstance().getString("teamid", null));

        // This reply carries only state and message, with none of the status fields.
        replies.put("activestatus.do", "{\"state\":0,\"message\":\"成功\"}");
        // The wait below needs a new request and no CustomDialog showing, so counting from here
        // keeps the earlier cases' requests out of it.
        int before = requests.size();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleMainUntil(() -> requests.size() > before && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof CustomDialog && d.isShowing()));
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
