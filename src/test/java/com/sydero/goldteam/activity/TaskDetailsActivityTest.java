/*
 * Tests the completed-task record screen. Setup logs in and stores active id 3 and team id 7.
 * details builds a LOG_INFO data object for one upload type and sample, and start opens the screen
 * with logid 91 and waits for either a handled reply or a toast. The tests cover a text answer
 * layout, photo and video samples, and a refused request.
 */
package com.sydero.goldteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskDetailsActivityTest extends AppTest {

    @Before
    public void login() {
        storeLogin();
        AppConfig.getInstance().putString("activeid", "3");
        AppConfig.getInstance().putString("teamid", "7");
    }

    /**
     * sample is spliced in raw, so passing "null" gives a JSON null and a quoted URL gives a
     * string.
     */
    private static String details(int type, String sample) {
        return "{\"taskuploadtype\":" + type + ",\"taskname\":\"找钥匙\",\"taskdesc\":\"找到红色钥匙\",\"taskanswer\":\"钥匙在门后\","
                + "\"score\":8,\"fullscore\":10,\"tasksample1\":" + sample + "}";
    }

    /** Opened as a completed row opens it; waits until the reply is handled. */
    private TaskDetailsActivity start() throws InterruptedException {
        // requests builds up across several starts in one test, so the wait needs a request beyond
        // this count.
        int before = requests.size();
        Intent i = new Intent().putExtra("logid", "91").putExtra("activeid", "3").putExtra("teamid", "7");
        TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class, i).setup().get();
        // && binds tighter than ||. A refusal leaves the score empty, so the toast is the other
        // exit.
        idleMainUntil(() -> requests.size() > before && !text(a, R.id.tv_taskdetail_taskscore_edit).isEmpty()
                || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A text answer's details: answer, score / full score, name and description. */
    @Test
    public void answerDetails() throws Exception {
        ok("loginfo.do", details(1, "null"));
        TaskDetailsActivity a = start();
        assertTrue(sent("loginfo.do").contains("\"logid\":\"91\""));
        assertTrue(sent("loginfo.do").contains("\"teamid\":\"7\""));
        assertEquals("钥匙在门后", text(a, R.id.tv_taskdetail_answer_edit));
        // score 8 and fullscore 10 each get the 分 suffix.
        assertEquals("8分", text(a, R.id.tv_taskdetail_taskscore_edit));
        assertEquals("10分", text(a, R.id.tv_taskdetail_taskscore_fulledit));
        assertEquals("找钥匙", text(a, R.id.tv_taskdetail_taskname_edit));
        assertEquals("找到红色钥匙", text(a, R.id.tv_taskdetail_detail_edit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_taskdetail_answer).getVisibility());
        // A text task with a null sample hides the sample image.
        assertEquals(View.GONE, a.findViewById(R.id.img_taskdetail_sample).getVisibility());
    }

    /** Photo tasks show the sample image instead of an answer; a video's sample opens the player; refusal -> toast. */
    @Test
    public void sampleVideoAndRefusal() throws Exception {
        ok("loginfo.do", details(3, "\"http://www.fitapp.example/img/s.jpg\""));
        TaskDetailsActivity a = start();
        // Type 3 shows the sample image in place of the answer.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_taskdetail_sample).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_taskdetail_answer).getVisibility());
        assertEquals("8分", text(a, R.id.tv_taskdetail_taskscore_edit));
        a.findViewById(R.id.img_taskdetail_sample).performClick();
        // Tapping a photo sample starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        ok("loginfo.do", details(4, "\"http://www.fitapp.example/v/s.mp4\""));
        a = start();
        assertEquals(View.GONE, a.findViewById(R.id.ll_taskdetail_answer).getVisibility());
        a.findViewById(R.id.img_taskdetail_sample).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PLVideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.fitapp.example/v/s.mp4", next.getStringExtra("url"));
        // The player gets the sample URL and liveStreaming 0.
        assertEquals(0, next.getIntExtra("liveStreaming", -1));

        // State 1 refuses the request, and its message becomes the toast.
        reply("loginfo.do", 1, "记录不存在", "null");
        a = start();
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        // On a refusal the score field stays empty.
        assertEquals("", text(a, R.id.tv_taskdetail_taskscore_edit));
    }
}
