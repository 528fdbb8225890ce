/*
 * Tests ReplayActivity, the look-back screen for a finished game, with a team picker, tabs for
 * photo, video, choice and fill replays, and a ranking view. open() stores the login and ids, sets
 * the team list and game description replies, and waits until the picker has its two teams and the
 * game name shows. A team tap or tab tap sends wonderfulplayback.do with the picked team's id and
 * the tab's typeid. playback() waits on the tab's list count and then returns the request body.
 * Row data is read through the adapter that each list's header adapter wraps, so positions there
 * start at 0.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.active.ActiveTeamRankEntity;
import com.sydero.goldteam.mvp.HorizontalListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplayActivityTest extends AppTest {

    /**
     * One photo entry and one mp4 entry; on the video tab only the mp4 opens the player.
     */
    private static final String MEDIA = "[{\"taskurl\":\"http://img.example/a.jpg\",\"taskname\":\"合影\",\"score\":8},"
            + "{\"taskurl\":\"http://v.example/b.mp4\",\"taskname\":\"短片\",\"score\":9}]";

    /** Opened as MainActivity opens it (activeid/teamid stored by the home screen); waits for the team picker. */
    private ReplayActivity open() throws InterruptedException {
        storeLogin();
        AppConfig.getInstance().putString("activeid", "12");
        AppConfig.getInstance().putString("teamid", "34");
        // Team ids 31 and 32 sit at picker positions 0 and 1; the stored teamid 34 is neither.
        ok("activeteamlist.do", "[{\"id\":31,\"teamname\":\"红队\"},{\"id\":32,\"teamname\":\"蓝队\"}]");
        ok("activedesc.do", "{\"activename\":\"金牌之旅\"}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReplayActivity.class)
                .putExtra("teamid", "34").putExtra("activeid", "12");
        ReplayActivity a = Robolectric.buildActivity(ReplayActivity.class, i).setup().get();
        HorizontalListView hl = a.findViewById(R.id.hl_replay_hlist);
        // Both the picker adapter and the game name must be set, as they come from two separate
        // replies.
        idleMainUntil(() -> hl.getAdapter() != null && "金牌之旅".equals(((TextView) a.findViewById(R.id.tv_replay_gamename)).getText().toString()));
        assertEquals(2, hl.getAdapter().getCount());
        return a;
    }

    private static Adapter rows(ReplayActivity a, int list) {
        // Unwraps the HeaderViewListAdapter, so counts leave out the list's extra views and
        // getView positions start at the first row.
        return ((HeaderViewListAdapter) ((ListView) a.findViewById(list)).getAdapter()).getWrappedAdapter();
    }

    /** Waits for the WONDERFUL_PLAYBACK reply of the request just sent; returns what was sent. */
    private String playback(ReplayActivity a, int list, int count) throws InterruptedException {
        // Waits on the row count rather than the request, so the reply has been applied; callers
        // pass the count that their reply yields.
        idleMainUntil(() -> rows(a, list).getCount() == count);
        return sent("wonderfulplayback.do");
    }

    /** Pick a team, photo tab lists its photos (photo row -> BigImage), video tab (mp4 row -> player). */
    @Test
    public void replayByTeamAndTab() throws Exception {
        ReplayActivity a = open();
        // Before a team is picked, the screen shows this prompt as a toast.
        assertEquals("请先选择队伍", ShadowToast.getTextOfLatestToast());
        ok("wonderfulplayback.do", MEDIA);
        // Position 1 picks team 32; with no tab tapped, the photo tab asks for typeid 3.
        shadowOf((HorizontalListView) a.findViewById(R.id.hl_replay_hlist)).performItemClick(1);
        String body = playback(a, R.id.lv_repaly_image_list, 2);
        assertTrue(body, body.contains("\"typeid\":\"3\"") && body.contains("\"teamid\":\"32\"") && body.contains("\"activeid\":\"12\""));
        // On the ListView itself, position 1 is the first entry, the photo, whose url goes to
        // BigImageActivity.
        shadowOf((ListView) a.findViewById(R.id.lv_repaly_image_list)).performItemClick(1);
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("http://img.example/a.jpg", big.getStringExtra("url"));

        // The video tab swaps the visible list and asks again for the same team with typeid 4.
        a.findViewById(R.id.img_replay_video).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lv_repaly_video_list).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lv_repaly_image_list).getVisibility());
        body = playback(a, R.id.lv_repaly_video_list, 2);
        assertTrue(body, body.contains("\"typeid\":\"4\"") && body.contains("\"teamid\":\"32\""));
        ListView videos = a.findViewById(R.id.lv_repaly_video_list);
        // Position 1 is the jpg entry, which opens nothing; position 2, the mp4, opens the player
        // with liveStreaming 0.
        shadowOf(videos).performItemClick(1);
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(videos).performItemClick(2);
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(PLVideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://v.example/b.mp4", player.getStringExtra("url"));
        assertEquals(0, player.getIntExtra("liveStreaming", -1));
    }

    /** The choice and fill tabs ask for typeid 2 and 1 of the picked team and show the answers. */
    @Test
    public void choiceAndFillTabs() throws Exception {
        ReplayActivity a = open();
        ok("wonderfulplayback.do", MEDIA);
        shadowOf((HorizontalListView) a.findViewById(R.id.hl_replay_hlist)).performItemClick(0);
        // Lets the photo request's reply land before the reply below replaces it.
        playback(a, R.id.lv_repaly_image_list, 2);
        ok("wonderfulplayback.do", "[{\"taskname\":\"选择题\",\"taskanswer\":\"B\",\"score\":5}]");
        // Paired by index: the choice tab goes with its list and typeid 2, the fill tab with its
        // list and typeid 1, hence 2 - t below.
        int[] tabs = {R.id.img_replay_xuanze, R.id.img_replay_tiankong};
        int[] lists = {R.id.lv_repaly_xuanze_list, R.id.lv_repaly_tiankong_list};
        for (int t = 0; t < 2; t++) {
            idle();
            int before = requests.size();
            a.findViewById(tabs[t]).performClick();
            // Waiting for the new request first means sent() returns this tab's body, not the
            // previous one.
            idleMainUntil(() -> requests.size() > before);
            String body = playback(a, lists[t], 1);
            assertTrue(body, body.contains("\"typeid\":\"" + (2 - t) + "\"") && body.contains("\"teamid\":\"31\""));
            assertEquals(View.VISIBLE, a.findViewById(lists[t]).getVisibility());
            // Position 0 of the wrapped adapter is the single answer row; its answer text and
            // score carry a fixed prefix and suffix.
            View row = rows(a, lists[t]).getView(0, null, a.findViewById(lists[t]));
            assertEquals("选择题", ((TextView) row.findViewById(R.id.tv_replay_taskname)).getText().toString());
            assertEquals("答案：B", ((TextView) row.findViewById(R.id.tv_replay_taskanswer)).getText().toString());
            assertEquals("5分", ((TextView) row.findViewById(R.id.tv_replay_score)).getText().toString());
        }
    }

    /** The ranking tab lists ACTIVE_TEAM_RANK high to low in place of the replays. */
    @Test
    public void rankingTab() throws Exception {
        ReplayActivity a = open();
        // Scores 80, 95 and 70 in reply order, the last without isself; the rows are expected as
        // 95, 80, 70.
        ok("active_team_rank.do", "[{\"teamflag\":\"红队\",\"totalscore\":80,\"isself\":1},"
                + "{\"teamflag\":\"蓝队\",\"totalscore\":95,\"isself\":0},{\"teamflag\":\"绿队\",\"totalscore\":70}]");
        a.findViewById(R.id.ll_replay_teamranking_noselect).performClick();
        // Waits until the wrapped adapter exists and holds all three teams.
        idleMainUntil(() -> rows(a, R.id.lv_teamranking_list) != null && rows(a, R.id.lv_teamranking_list).getCount() == 3);
        assertTrue(sent("active_team_rank.do").contains("\"activeid\":\"12\""));
        // The ranking view takes the place of the replay view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_replay_teamranking_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_replay_replay_view).getVisibility());
        Adapter rank = rows(a, R.id.lv_teamranking_list);
        int[] scores = {95, 80, 70};
        for (int i = 0; i < 3; i++)
            assertEquals(scores[i], ((ActiveTeamRankEntity.DataBean) rank.getItem(i)).getTotalscore());
    }

    /** Back from the ranking to the replays on the video tab, a team tap asks for that team's videos. */
    @Test
    public void tabKeptAfterRanking() throws Exception {
        ReplayActivity a = open();
        ok("wonderfulplayback.do", MEDIA);
        ok("active_team_rank.do", "[]");
        // Video tab, then the ranking, then back to the replays, idling after each tap; no team
        // has been picked yet.
        int[] clicks = {R.id.img_replay_video, R.id.ll_replay_teamranking_noselect, R.id.ii_replay_wonderfulreplay_noselect};
        for (int id : clicks) {
            a.findViewById(id).performClick();
            idle();
        }
        HorizontalListView hl = a.findViewById(R.id.hl_replay_hlist);
        // Waits until the picker holds both teams before tapping one.
        idleMainUntil(() -> hl.getAdapter().getCount() == 2);
        shadowOf(hl).performItemClick(1);
        String body = playback(a, R.id.lv_repaly_video_list, 2);
        // The request after returning still asks for typeid 4, so the video tab is kept through
        // the ranking view.
        assertTrue(body, body.contains("\"typeid\":\"4\"") && body.contains("\"teamid\":\"32\""));
    }
}
