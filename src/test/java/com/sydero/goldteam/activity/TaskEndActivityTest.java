/*
 * Tests the screen shown when an activity ends. Each test first stores a login and the activity
 * and team ids in AppConfig. It then launches the screen with the same ids as extras and waits
 * until the result request has gone out and no dialog is still showing. The first test checks the
 * request body, the four total labels, and what the ranking link starts and sends. The second
 * checks that a refused result leaves the labels blank.
 */
package com.sydero.goldteam.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskEndActivityTest extends AppTest {

    @Before
    public void login() {
        storeLogin();
        // AppConfig holds the same ids as the intent extras, so the asserts below hold whichever
        // of the two sources the screen reads.
        AppConfig.getInstance().putString("activeid", "3");
        AppConfig.getInstance().putString("teamid", "7");
    }

    /** Opened as MainActivity opens it; waits until the reply is handled. */
    private TaskEndActivity start() throws InterruptedException {
        Intent i = new Intent().putExtra("activeid", "3").putExtra("teamid", "7");
        TaskEndActivity a = Robolectric.buildActivity(TaskEndActivity.class, i).setup().get();
        // Both conditions are needed. The dialog list can be empty before any request is recorded,
        // and a recorded request may still have its loading dialog up while its reply is not yet
        // handled.
        idleMainUntil(() -> !requests.isEmpty() && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return a;
    }

    private static String text(TaskEndActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The totals; the ranking link sends TASK_IFCHECK and opens the ranking with secleteType "1". */
    @Test
    public void resultsAndRankingLink() throws Exception {
        ok("activeresult.do", "{\"totaltask\":5,\"teamtask\":4,\"overnum\":3,\"teamscore\":120,\"ischeckover\":0}");
        TaskEndActivity a = start();
        assertTrue(sent("activeresult.do").contains("\"activeid\":\"3\""));
        assertTrue(sent("activeresult.do").contains("\"token\":\"tk1001\""));
        assertEquals("任务总数：5", text(a, R.id.tv_total));
        assertEquals("完成任务数：4", text(a, R.id.tv_compelted));
        assertEquals("已审核任务数：3", text(a, R.id.tv_tbd));
        assertEquals("当前得分：120", text(a, R.id.tv_total_score));

        a.findViewById(R.id.tv_taskend_checkteamranking).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("secleteType"));
        assertEquals("3", next.getStringExtra("activeid"));
        assertEquals("7", next.getStringExtra("teamid"));
        // The check request goes out only after the click, so the test waits for it instead of
        // reading it at once.
        idleMainUntil(() -> sent("activelookover.do") != null);
        assertTrue(sent("activelookover.do").contains("\"teamid\":\"7\""));
    }

    /** A refused result leaves the totals empty. */
    @Test
    public void refusalLeavesTotals() throws Exception {
        // State 1 with null data. The labels stay at their empty initial text, and the test checks
        // the first and last of them.
        reply("activeresult.do", 1, "活动未结束", "null");
        TaskEndActivity a = start();
        assertEquals("", text(a, R.id.tv_total));
        assertEquals("", text(a, R.id.tv_total_score));
    }
}
