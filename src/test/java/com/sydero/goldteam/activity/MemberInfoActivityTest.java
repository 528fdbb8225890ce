/*
 * Tests MemberInfoActivity, the task board that MainActivity opens for statuses 2 and 3, against
 * canned replies for its endpoints. Each test sets its replies first. start() then builds the
 * screen with activeid 3 and teamid 7 and waits until the status and undone-task requests have
 * been sent and no dialog is showing. Later steps wait with settle on a running total of requests:
 * each tab tap adds one and a pull-to-refresh adds two. Lists are read through their adapters,
 * where position 0 is the refresh header.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberInfoActivityTest extends AppTest {

    /**
     * Two undone tasks; the second, id 12 with taskmode 2 and tasktype 1, is the row that
     * taskBoard taps.
     */
    private static final String TASKS = "[{\"id\":11,\"taskname\":\"找钥匙\",\"taskmode\":1,\"tasktype\":2},"
            + "{\"id\":12,\"taskname\":\"拍合影\",\"taskmode\":2,\"tasktype\":1}]";

    @Before
    public void login() {
        storeLogin();
        // Stores teamid 7, the same value start() passes in the Intent.
        AppConfig.getInstance().putString("teamid", "7");
    }

    /**
     * Builds the active_task_status.do data; rate and task fill the progress text as rate/task, so
     * status(1, 2, 5) shows 2/5, and when they are equal, as in status(2, 5, 5), the board opens
     * the results.
     */
    private static String status(int status, int rate, int task) {
        return "{\"activename\":\"寻宝\",\"username\":\"小明\",\"score\":30,\"status\":" + status + ",\"rate\":" + rate
                + ",\"task\":" + task + ",\"time\":45,\"team\":\"红队\"}";
    }

    /** Opened as MainActivity opens it; waits until every reply so far is handled. */
    private MemberInfoActivity start() throws InterruptedException {
        Intent i = new Intent().putExtra("activeid", "3").putExtra("teamid", "7");
        MemberInfoActivity a = Robolectric.buildActivity(MemberInfoActivity.class, i).setup().get();
        settle(2);
        return a;
    }

    private void settle(int n) throws InterruptedException {
        // Needs both conditions: the request count can be reached before its reply is handled, and
        // the dialog check already holds before the request goes out.
        idleMainUntil(() -> requests.size() >= n && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Row positions start at 1: the pull-refresh header sits at 0. */
    private static String row(ListView lv, int pos, int id) {
        // getView with a null convert view builds a fresh row, so the text read here does not
        // depend on what the list has laid out.
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
    }

    private static String extras(Intent i, String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(b.length() > 0 ? " " : "").append(i.getStringExtra(k));
        return b.toString();
    }

    private static int rows(ListView lv) {
        // Subtracts the two adapter entries that are not task rows, one of them being the header
        // at 0.
        return lv.getAdapter().getCount() - 2;
    }

    /** Header, undone rows, undone row -> StartTask, back is ignored, ranking link. */
    @Test
    public void taskBoard() throws Exception {
        ok("active_task_status.do", status(1, 2, 5));
        ok("undone_active_tasks.do", TASKS);
        MemberInfoActivity a = start();

        // The expected texts are joined with spaces in this order: game name, player, score with
        // its suffix, the state for status 1, progress 2/5, time 45 with its suffix, and team.
        assertEquals("寻宝 小明 30分 进行中 2/5 45分钟 红队", text(a, R.id.tv_taskinfo_gamename) + " " + text(a, R.id.tv_taskinfo_name)
                + " " + text(a, R.id.tv_taskinfo_score_edit) + " " + text(a, R.id.tv_taskinfo_state_edit) + " "
                + text(a, R.id.tv_taskinfo_Rate_edit) + " " + text(a, R.id.tv_taskinfo_time_edit) + " " + text(a, R.id.tv_taskinfo_team_edit));
        assertTrue(sent("active_task_status.do").contains("\"token\":\"tk1001\""));
        assertTrue(sent("undone_active_tasks.do").contains("\"activeid\":\"3\""));

        ListView lv = a.findViewById(R.id.lv_taskinfo_activetask_list);
        assertEquals(2, rows(lv));
        // Position 2 is the second task, since position 1 holds the first.
        assertEquals("拍合影", row(lv, 2, R.id.img_taskinfo_name));
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(lv).performItemClick(2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartTaskActivity.class.getName(), next.getComponent().getClassName());
        // The extras are expected in key order: taskid 12, position 3, listsize 5, activeid 3,
        // teamid 7, taskmode 2, tasktype 1. Position and listsize are not the tapped index 2 or
        // the two-row count; they line up with rate + 1 and task of status(1, 2, 5).
        assertEquals("12 3 5 3 7 2 1", extras(next, "taskid", "position", "listsize", "activeid", "teamid", "taskmode", "tasktype"));

        // A full back press, down then up, must leave the board open.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tv_taskinfo_checkraning).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), next.getComponent().getClassName());
        // secleteType 0 marks the task-board origin, which RankingActivityTest shows hides the
        // end-game link.
        assertEquals("0 3 7", extras(next, "secleteType", "activeid", "teamid"));
    }

    /** The pending, completed and team tabs load their lists; a completed row opens its details; a re-tap keeps the rows. */
    @Test
    public void tabs() throws Exception {
        ok("active_task_status.do", status(1, 2, 5));
        ok("undone_active_tasks.do", TASKS);
        ok("tbd_active_task.do", "[{\"id\":13,\"taskname\":\"猜谜\",\"score\":5,\"taskuploadtype\":2}]");
        // The completed row carries logid 91, which its details screen must receive, and res_score
        // 8, shown as its score.
        ok("completed_active_task.do", "[{\"id\":11,\"logid\":91,\"taskname\":\"找钥匙\",\"res_score\":8,\"taskuploadtype\":1}]");
        ok("teaminfo.do", "{\"teamname\":\"红队\",\"totalscore\":30,\"userlist\":[{\"id\":5,\"username\":\"小红\",\"score\":12}]}");
        MemberInfoActivity a = start();

        a.findViewById(R.id.iv_taskinfo_tbd).performClick();
        // Each tab tap sends one request, so the waited total climbs from 3 to 7 across this test.
        settle(3);
        ListView tbd = a.findViewById(R.id.lv_taskinfo_tbdtask_list);
        assertEquals(View.VISIBLE, tbd.getVisibility());
        // Showing one tab's list hides the undone list.
        assertEquals(View.GONE, a.findViewById(R.id.lv_taskinfo_activetask_list).getVisibility());
        assertEquals(1, rows(tbd));
        assertEquals("猜谜", row(tbd, 1, R.id.img_taskinfo_name));

        a.findViewById(R.id.iv_taskinfo_completed).performClick();
        settle(4);
        ListView done = a.findViewById(R.id.lv_taskinfo_comepletedtask_list);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("8分", row(done, 1, R.id.img_taskinfo_score));
        shadowOf(done).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("91", next.getStringExtra("logid"));
        // Re-tapping the completed tab sends a fifth request; the single row staying single shows
        // that the reload replaces the rows rather than adding to them.
        a.findViewById(R.id.iv_taskinfo_completed).performClick();
        settle(5);
        assertEquals(1, rows(done));

        a.findViewById(R.id.iv_taskinfo_teams).performClick();
        settle(6);
        ListView team = a.findViewById(R.id.lv_taskinfo_detaillist);
        assertEquals(View.VISIBLE, team.getVisibility());
        assertEquals("小红", row(team, 1, R.id.tv_teaminfo_username));
        // The team request is expected to carry teamid 7 as a string.
        assertTrue(sent("teaminfo.do").contains("\"teamid\":\"7\""));

        a.findViewById(R.id.iv_taskinfo_task).performClick();
        settle(7);
        // Back on the first tab, the undone list still has its two rows after reloading.
        assertEquals(2, rows(a.findViewById(R.id.lv_taskinfo_activetask_list)));
    }

    /** A pull down on the undone list reloads the status and the list, without doubling it. */
    @Test
    public void pullToRefresh() throws Exception {
        ok("active_task_status.do", status(1, 2, 5));
        ok("undone_active_tasks.do", TASKS);
        MemberInfoActivity a = start();
        ListView lv = a.findViewById(R.id.lv_taskinfo_activetask_list);
        // The status reply changes to rate 3 before the drag, so a refreshed progress text proves
        // the status was asked for again.
        ok("active_task_status.do", status(1, 3, 5));

        long t = SystemClock.uptimeMillis();
        // Each entry is an action and a y position: a press at 10, moves to 200 and 400, and a
        // release at 400, all at x 50, which is enough of a pull to start the refresh.
        float[][] drag = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (float[] e : drag) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; all
            // four events share one time.
            MotionEvent ev = MotionEvent.obtain(t, t, (int) e[0], 50, e[1], 0);
            lv.dispatchTouchEvent(ev);
            ev.recycle();
        }
        // Four requests in total: the two from start, plus the status and the undone list asked
        // for again.
        settle(4);
        assertEquals("3/5", text(a, R.id.tv_taskinfo_Rate_edit));
        // Still two rows with the first task first, so the reload replaces the list rather than
        // appending to it.
        assertEquals(2, rows(lv));
        assertEquals("找钥匙", row(lv, 1, R.id.img_taskinfo_name));
    }

    /** The state text per status; all tasks done or state 1009 opens the results, other refusals do not. */
    @Test
    public void statesAndEndOfGame() throws Exception {
        ok("undone_active_tasks.do", TASKS);
        // Expected state text for status 0, 1 and 2, in that order.
        String[] shown = {"准备中", "进行中", "已结束"};
        for (int s = 0; s < 3; s++) {
            // Clearing is needed because start() waits for a total of two requests, which earlier
            // rounds would already meet.
            requests.clear();
            // Rate 1 of 5 keeps each round short of the all-done case, so no screen opens.
            ok("active_task_status.do", status(s, 1, 5));
            MemberInfoActivity a = start();
            assertEquals(shown[s], text(a, R.id.tv_taskinfo_state_edit));
            assertNull(shadowOf(a).getNextStartedActivity());
        }

        requests.clear();
        // Rate equal to task, 5 of 5, is the all-done case that opens TaskEndActivity with the
        // same ids.
        ok("active_task_status.do", status(2, 5, 5));
        Intent next = shadowOf(start()).getNextStartedActivity();
        assertEquals(TaskEndActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3 7", extras(next, "activeid", "teamid"));

        requests.clear();
        // A refused reply with state 1009 and no data also opens the results.
        reply("active_task_status.do", 1009, "活动已结束", "null");
        next = shadowOf(start()).getNextStartedActivity();
        assertEquals(TaskEndActivity.class.getName(), next.getComponent().getClassName());

        requests.clear();
        // Any other refusal, here state 1, opens nothing and leaves the state text empty.
        reply("active_task_status.do", 1, "失败", "null");
        MemberInfoActivity a = start();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", text(a, R.id.tv_taskinfo_state_edit));
    }

    /** A recycled undone row whose task has no sample image drops the picture of the task it showed before. */
    @Test
    public void recycledRowDropsPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG, served below at /img/s.png, the path of the first task's sample image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.createContext("/img/s.png", ex -> { ex.sendResponseHeaders(200, png.size()); png.writeTo(ex.getResponseBody()); ex.close(); });
        ok("active_task_status.do", status(1, 2, 5));
        // Task 11 has a sample image and task 12 has none; every other field is left out.
        ok("undone_active_tasks.do", "[{\"id\":11,\"tasksample1\":\"http://www.fitapp.example/img/s.png\"},{\"id\":12}]");
        ListView lv = start().findViewById(R.id.lv_taskinfo_activetask_list);
        // Position 1 is task 11; the wait below holds until its picture is set.
        View row = lv.getAdapter().getView(1, null, lv);
        ImageView img = row.findViewById(R.id.img_taskinfo_image);
        idleMainUntil(() -> img.getDrawable() != null);
        // Binding task 12 at position 2 into the same row must return that row and clear the
        // picture left over from task 11.
        assertSame(row, lv.getAdapter().getView(2, row, lv));
        assertNull(img.getDrawable());
    }
}
