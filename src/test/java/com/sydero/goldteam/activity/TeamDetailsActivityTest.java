/*
 * Tests the team details screen, which is launched with activity and team ids as extras. The
 * screen posts a team-info request and fills the name and score labels and an XListView of
 * members. Tapping a member opens that member's task board and finishes the screen, and Back also
 * finishes it, even when the team has no members.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.mvp.xlistview.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamDetailsActivityTest extends AppTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** TEAM_INFO shows the team's name, score and members; a member tap opens the task board. */
    @Test
    public void showsTeamAndOpensMember() throws Exception {
        storeLogin();
        ok("teaminfo.do", "{\"teamname\":\"猛虎队\",\"totalscore\":88,\"userlist\":["
                + "{\"id\":21,\"username\":\"小红\",\"userimg\":null,\"score\":30},"
                + "{\"id\":22,\"username\":\"小刚\",\"userimg\":null,\"score\":58}]}");
        Intent in = new Intent().putExtra("activeid", "7").putExtra("teamid", "3");
        TeamDetailsActivity a = Robolectric.buildActivity(TeamDetailsActivity.class, in).setup().get();
        XListView list = a.findViewById(R.id.lv_teaminfo_detaillist);
        // Child 0 is the list's header, so at least three children means both member rows are laid
        // out, and getChildAt(1) is the first member.
        idleMainUntil(() -> list.getChildCount() >= 3);
        String body = sent("teaminfo.do");
        assertTrue(body, body.contains("\"teamid\":\"3\"") && body.contains("\"activeid\":\"7\""));
        assertEquals("猛虎队", text(a.getWindow().getDecorView(), R.id.tv_teaminfo_teamname_edit));
        assertEquals("88", text(a.getWindow().getDecorView(), R.id.tv_teaminfo_score_edit));
        assertEquals("小红", text(list.getChildAt(1), R.id.tv_teaminfo_username));
        // The score row adds the 分 suffix to the number, so a score of 58 is shown as "58分".
        assertEquals("58分", text(list.getChildAt(2), R.id.tv_teaminfo_userscore));

        // Position 2 is the second member because the header takes position 0. The started intent
        // carries the team, the activity and state "1", and the screen finishes after starting it.
        shadowOf(list).performItemClick(2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("teamid"));
        assertEquals("7", next.getStringExtra("activeid"));
        assertEquals("1", next.getStringExtra("state"));
        assertTrue(a.isFinishing());
    }

    /** Back returns to the team list, also from a team with no member to tap. */
    @Test
    public void backLeaves() throws Exception {
        storeLogin();
        // An empty userlist gives no row to wait for, so the name label is the only sign that the
        // reply was handled.
        ok("teaminfo.do", "{\"teamname\":\"新队\",\"totalscore\":0,\"userlist\":[]}");
        Intent in = new Intent().putExtra("activeid", "7").putExtra("teamid", "4");
        TeamDetailsActivity a = Robolectric.buildActivity(TeamDetailsActivity.class, in).setup().get();
        idleMainUntil(() -> "新队".equals(text(a.getWindow().getDecorView(), R.id.tv_teaminfo_teamname_edit)));
        // Both a down and an up event are dispatched, as a real key press delivers them.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}
