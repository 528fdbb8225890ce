/*
 * Tests RankingActivity's team ranking against canned activedesc.do and active_team_rank.do
 * replies, set before each test. start() passes activeid, teamid and secleteType, then waits until
 * both requests are sent and no dialog shows. Type 1, as the results screen sends it, shows the
 * end-game link back to MainActivity; type 0, from the task board, hides it. The rank reply is out
 * of order, so the expected rows prove the screen sorts by totalscore from high to low.
 */
package com.sydero.goldteam.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RankingActivityTest extends AppTest {

    @Before
    public void login() {
        storeLogin();
        AppConfig.getInstance().putString("activeid", "3");
        AppConfig.getInstance().putString("teamid", "7");
        ok("activedesc.do", "{\"activename\":\"寻宝\",\"activedesc\":\"找宝藏\"}");
        // Scores 50, 120 and 80 in reply order, with isself 1 on the 120 team; sorted, 120 comes
        // first, 80 second and 50 third.
        ok("active_team_rank.do", "[{\"totalscore\":50,\"isself\":0},{\"totalscore\":120,\"isself\":1},{\"totalscore\":80,\"isself\":0}]");
    }

    /** Opened as the results screen (type "1") or the task board (type "0") opens it; waits for both replies. */
    private RankingActivity start(String type) throws InterruptedException {
        Intent i = new Intent().putExtra("activeid", "3").putExtra("teamid", "7").putExtra("secleteType", type);
        RankingActivity a = Robolectric.buildActivity(RankingActivity.class, i).setup().get();
        // Two requests, the game description and the ranking; the dialog check makes sure their
        // replies are handled.
        idleMainUntil(() -> requests.size() >= 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Game name, rows high to low with rank, suffix, "N分" and the own-team row; end game -> MainActivity. */
    @Test
    public void rankingAndEndGame() throws Exception {
        RankingActivity a = start("1");
        assertTrue(sent("active_team_rank.do").contains("\"activeid\":\"3\""));
        assertEquals("寻宝", text(a.getWindow().getDecorView(), R.id.tv_teamranking_gamename));

        ListView lv = a.findViewById(R.id.lv_teamranking_teamrankinglist);
        // The adapter count minus the header and the other non-row entry leaves the three teams.
        assertEquals(3, lv.getAdapter().getCount() - 2);
        // Position 1 is the top row: it uses the ids without the 2 suffix and carries the own-team
        // marker, since its team has isself 1.
        View first = lv.getAdapter().getView(1, null, lv);
        assertEquals("1", text(first, R.id.tv_activeteamrank_rank));
        // Rank 1 gets the suffix st, rank 2 gets nd and rank 3 gets rd.
        assertEquals("st", text(first, R.id.tv_activeteamrank_count));
        assertEquals("120分", text(first, R.id.tv_activeteamrank_score));
        assertNotNull(first.findViewById(R.id.tv_activeteamrank_myself));
        // Rows after the first use the ids ending in 2 and have no own-team marker view.
        View second = lv.getAdapter().getView(2, null, lv);
        assertEquals("2", text(second, R.id.tv_activeteamrank_rank2));
        assertEquals("nd", text(second, R.id.tv_activeteamrank_count2));
        assertEquals("80分", text(second, R.id.tv_activeteamrank_score2));
        assertNull(second.findViewById(R.id.tv_activeteamrank_myself));
        // a recycled row of the same kind shows the new row's values
        View third = lv.getAdapter().getView(3, second, lv);
        assertEquals("3", text(third, R.id.tv_activeteamrank_rank2));
        assertEquals("rd", text(third, R.id.tv_activeteamrank_count2));
        assertEquals("50分", text(third, R.id.tv_activeteamrank_score2));

        View end = a.findViewById(R.id.tv_ranking_endgame);
        assertEquals(View.VISIBLE, end.getVisibility());
        // End game opens MainActivity with the same ids, 3 and 7.
        end.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("activeid"));
        assertEquals("7", next.getStringExtra("teamid"));
    }

    /** From the task board (secleteType "0") the end-game link is hidden. */
    @Test
    public void fromTaskBoardNoEndGame() throws Exception {
        RankingActivity a = start("0");
        assertEquals(View.GONE, a.findViewById(R.id.tv_ranking_endgame).getVisibility());
    }
}
