/*
 * Tests the team picker. Setup logs in, stores active id 7 and queues a two-team reply: team 3 is
 * open with 4 members and team 5 is full. It then opens the screen and waits until the list holds
 * the rows. The tests join the open team, try the full team's join button and tap a row, checking
 * the requests, toasts, the stored teamid and the next screen's extras.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.mvp.xlistview.XListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectTeamActivityTest extends AppTest {

    private SelectTeamActivity a;
    private XListView list;

    @Before
    public void open() throws Exception {
        storeLogin();
        AppConfig.getInstance().putString("activeid", "7");
        ok("active_team.do", "[{\"id\":3,\"teamname\":\"猛虎队\",\"teamflag\":null,\"teamusernum\":4,\"isfull\":0},"
                + "{\"id\":5,\"teamname\":\"雄鹰队\",\"teamflag\":null,\"teamusernum\":6,\"isfull\":1}]");
        a = Robolectric.buildActivity(SelectTeamActivity.class).setup().get();
        list = a.findViewById(R.id.xlv_selectteamlist);
        // The team rows sit at child 1 and child 2, so three children means both are laid out.
        idleMainUntil(() -> list.getChildCount() >= 3);
    }

    /** The open team's join sends JOIN_TEAM and opens the task board with the team stored. */
    @Test
    public void joinOpenTeam() throws Exception {
        // The stored activeid goes out as the string "7".
        assertTrue(sent("active_team.do").contains("\"activeid\":\"7\""));
        View row = list.getChildAt(1);
        assertEquals("猛虎队", ((TextView) row.findViewById(R.id.tv_selectteam_name)).getText().toString());
        assertEquals("4人", ((TextView) row.findViewById(R.id.tv_selectteam_count)).getText().toString());
        // The second team is drawn with the "2" views, and its join button is rl_selectteam_join2.
        assertEquals("雄鹰队", ((TextView) list.getChildAt(2).findViewById(R.id.tv_selectteam_name2)).getText().toString());
        // Queued only here, so setup sends no join.
        ok("jointeam.do", "{}");
        row.findViewById(R.id.rl_selectteam_join).performClick();
        idleMainUntil(a::isFinishing);
        assertTrue(sent("jointeam.do").contains("\"teamid\":\"3\""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("teamid"));
        assertEquals("7", next.getStringExtra("activeid"));
        // A join opens the task board with state "1", and the team id is stored in AppConfig.
        assertEquals("1", next.getStringExtra("state"));
        assertEquals("3", AppConfig.getInstance().getString("teamid", null));
    }

    /** Branches: a full team's join only says "已满员"; a row tap opens its details. */
    @Test
    public void fullTeamAndRowTap() throws Exception {
        // Team 5 has isfull 1, so its join button only toasts.
        list.getChildAt(2).findViewById(R.id.rl_selectteam_join2).performClick();
        idle();
        assertEquals("已满员", ShadowToast.getTextOfLatestToast());
        // A null body shows that jointeam.do was never requested.
        assertNull(sent("jointeam.do"));

        // Item 2 is team 5. Tapping it opens that team's details and also overwrites the stored
        // teamid with "5".
        shadowOf(list).performItemClick(2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeamDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("teamid"));
        assertEquals("7", next.getStringExtra("activeid"));
        assertEquals("5", AppConfig.getInstance().getString("teamid", null));
    }
}
