/*
 * Tests the task screen for each upload type. start opens it with member-info extras and writes a
 * TASK_INFO reply, wrapped in a state 0 envelope, into the shared replies map. It then waits for
 * the panel, and text and shown read views for the checks. The tests cover a text answer through
 * the countdown back to the task board, the panel chosen for each type, and the blank, skip and
 * refusal branches.
 */
package com.sydero.goldteam.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTaskActivityTest extends AppTest {

    /** Opens the screen with the extras MemberInfoActivity gives and waits for TASK_INFO's panel. */
    static StartTaskActivity start(Map<String, String> replies, String task) throws InterruptedException {
        // Task replies are read after login, so the login is stored first.
        storeLogin();
        // Each call overwrites the previous TASK_INFO reply, so every built activity gets its own
        // task.
        replies.put("taskinfo.do", "{\"state\":0,\"message\":\"成功\",\"data\":" + task + "}");
        // position 3 and listsize 5 become the "3" and "5" counters, and activeid 12 and teamid 34
        // are sent back with answers and passed to the next screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StartTaskActivity.class)
                .putExtra("taskid", "7").putExtra("position", "3").putExtra("listsize", "5")
                .putExtra("activeid", "12").putExtra("teamid", "34").putExtra("taskmode", "1").putExtra("tasktype", "1");
        StartTaskActivity a = Robolectric.buildActivity(StartTaskActivity.class, i).setup().get();
        // The position counter showing "3" marks that TASK_INFO has been handled.
        idleMainUntil(() -> "3".equals(text(a, R.id.tv_startteam_munber)));
        return a;
    }

    static String text(StartTaskActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns a View visibility constant, compared with VISIBLE or GONE.
     */
    static int shown(StartTaskActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** A text task is answered, 3 s later the completion view counts 5 s down to MemberInfoActivity. */
    @Test
    public void answerTextTask() throws Exception {
        StartTaskActivity a = start(replies, "{\"taskuploadtype\":1,\"taskname\":\"猜谜\",\"taskdesc\":\"说出答案\",\"score\":20}");
        assertTrue(sent("taskinfo.do").contains("\"taskid\":\"7\""));
        assertEquals("猜谜", text(a, R.id.tv_starttask_taskname));
        assertEquals("20分", text(a, R.id.tv_starttask_totalscore));
        assertEquals("5", text(a, R.id.tv_startteam_munber_total));
        // An answer upload with null data counts as success here.
        ok("uploadsotanswer.do", "null");
        ((EditText) a.findViewById(R.id.et_starttask_edittext)).setText("  金牌  ");
        a.findViewById(R.id.tv_starttask_commit).performClick();
        // The toast comes synchronously on the click and shows the trimmed answer.
        assertEquals("已提交金牌", ShadowToast.getTextOfLatestToast());
        idleMainUntil(() -> shown(a, R.id.rl_activity_taskcompelted_all) == View.VISIBLE);
        String answer = sent("uploadsotanswer.do");
        // The surrounding spaces are trimmed before sending, and teamid comes from the extra.
        assertTrue(answer, answer.contains("\"answer\":\"金牌\"") && answer.contains("\"teamid\":\"34\""));
        assertEquals(View.GONE, shown(a, R.id.sl_starttask_alltask));
        // Idling just past 5 s of virtual time runs the completion countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("activeid"));
        assertEquals("34", next.getStringExtra("teamid"));
        assertEquals("1", next.getStringExtra("state"));
    }

    /** Each upload type shows only its panel; choice buttons and image tiles send their letter. */
    @Test
    public void panelPerType() throws Exception {
        int[] panels = {R.id.ll_starttask_tasktype_1, R.id.ll_starttask_tasktype_2, R.id.ll_starttask_starttask,
                R.id.ll_starttask_uploadvideo, R.id.ll_starttask_tasktype_3};
        String[] tasks = {"{\"taskuploadtype\":1,\"taskname\":\"n\"}",
                "{\"taskuploadtype\":2,\"taskname\":\"选择\",\"score\":5,\"taskselect\":[\"甲\",\"乙\",\"丙\"]}",
                "{\"taskuploadtype\":5,\"taskname\":\"看图\",\"tasksfile\":[\"http://img.example/1.png\",null,"
                        + "\"http://img.example/3.png\",\"http://img.example/4.png\"]}"};
        // Maps each task to its visible panel: upload type 1 shows panel 0, type 2 shows panel 1,
        // and type 5 shows panel 4 (ll_starttask_tasktype_3).
        int[] panelOf = {0, 1, 4};
        // All three screens stay alive so the choice and image screens can be clicked afterwards.
        StartTaskActivity[] as = new StartTaskActivity[3];
        for (int t = 0; t < 3; t++) {
            StartTaskActivity a = as[t] = start(replies, tasks[t]);
            for (int p = 0; p < panels.length; p++)
                assertEquals("type " + tasks[t] + " panel " + p, p == panelOf[t] ? View.VISIBLE : View.GONE, shown(a, panels[p]));
        }
        ok("uploadsotanswer.do", "null");
        StartTaskActivity choice = as[1];
        assertEquals("丙", text(choice, R.id.tv_starttask_commit_c));
        // Only three choices are given, so the fourth button is hidden.
        assertEquals(View.GONE, shown(choice, R.id.tv_starttask_commit_d));
        assertEquals("5分", text(choice, R.id.tv_starttask_totalscore2));
        // The third button sends the letter "C", not its text.
        choice.findViewById(R.id.tv_starttask_commit_c).performClick();
        idleMainUntil(() -> sent("uploadsotanswer.do") != null);
        assertTrue(sent("uploadsotanswer.do").contains("\"answer\":\"C\""));
        idle();
        StartTaskActivity image = as[2];
        // A null second image hides tile 2, while tile 4 still shows and sends "D".
        assertEquals(View.GONE, shown(image, R.id.rl_starttask_taskdesc_3_img2));
        assertEquals(View.VISIBLE, shown(image, R.id.rl_starttask_taskdesc_3_img4));
        image.findViewById(R.id.rl_starttask_taskdesc_3_img4).performClick();
        idleMainUntil(() -> sent("uploadsotanswer.do").contains("\"answer\":\"D\""));
    }

    /** Blank text is refused, skip closes without sending, a refused TASK_INFO shows its message. */
    @Test
    public void blankSkipAndRefusal() throws Exception {
        StartTaskActivity a = start(replies, "{\"taskuploadtype\":1,\"taskname\":\"猜谜\"}");
        ((EditText) a.findViewById(R.id.et_starttask_edittext)).setText("   ");
        a.findViewById(R.id.tv_starttask_commit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        idle();
        a.findViewById(R.id.tv_starttask_jumptask).performClick();
        assertTrue(a.isFinishing());
        // The pause gives any background send time to arrive before the request count is checked.
        Thread.sleep(200);
        idle();
        assertNull(sent("uploadsotanswer.do"));
        // The only request is TASK_INFO, so skipping sent nothing.
        assertEquals(1, requests.size());

        reply("taskinfo.do", 1, "任务不存在", "null");
        // A bare intent with only a taskid is enough to reach TASK_INFO.
        Robolectric.buildActivity(StartTaskActivity.class,
                new Intent().putExtra("taskid", "8")).setup();
        idleMainUntil(() -> "任务不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
