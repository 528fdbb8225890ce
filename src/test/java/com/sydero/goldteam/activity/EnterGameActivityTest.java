/*
 * Tests the game entry screen. open stores a login, active game 7 and an optional mType, serves
 * the game description, and waits until the nickname shows; enter clicks the enter button and
 * returns the class name of the activity it starts. The target depends on notice_active_start.do
 * and mType: a started game with no mType gives SelectTeamActivity, a started game with mType 1
 * gives MemberInfoActivity, and a game not yet started shows a waiting AlertDialog.
 */
package com.sydero.goldteam.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.R;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.mvp.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.Debounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EnterGameActivityTest extends AppTest {

    private EnterGameActivity open(String mType) throws Exception {
        storeLogin();
        AppConfig.getInstance().putString("activeid", "7");
        // Null leaves mType unset.
        if (mType != null) AppConfig.getInstance().putString("mType", mType);
        ok("activedesc.do", "{\"activename\":\"寻宝\",\"activedesc\":\"找到金牌\",\"username\":\"小明\",\"userimg\":null,\"activesample1\":null}");
        EnterGameActivity a = Robolectric.buildActivity(EnterGameActivity.class).setup().get();
        TextView name = a.findViewById(R.id.tv_enter_game_nikename);
        // The description arrives asynchronously, so a filled nickname marks the screen as loaded.
        idleMainUntil(() -> name.getText().length() > 0);
        return a;
    }

    private String enter(EnterGameActivity a) throws Exception {
        // The reset keeps the debounce left by an earlier click from swallowing this one.
        Debounce.reset();
        a.findViewById(R.id.btn_enter_game).performClick();
        // peek leaves the intent in place for get to consume on the next line.
        idleMainUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The game's description fills the screen; started before any push stored mType opens team selection. */
    @Test
    public void enterStartedGame() throws Exception {
        ok("notice_active_start.do", "{\"isstart\":\"1\"}");
        EnterGameActivity a = open(null);
        // The description request carries the stored activeid as a JSON string.
        assertTrue(sent("activedesc.do").contains("\"activeid\":\"7\""));
        assertEquals("小明", ((TextView) a.findViewById(R.id.tv_enter_game_nikename)).getText().toString());
        assertEquals("欢迎进入【寻宝】游戏", ((TextView) a.findViewById(R.id.tv_enter_game_gamename)).getText().toString());
        assertEquals("找到金牌", ((TextView) a.findViewById(R.id.tv_enter_game_tvdescription)).getText().toString());
        assertEquals(SelectTeamActivity.class.getName(), enter(a));
        assertTrue(sent("notice_active_start.do").contains("\"activeid\":\"7\""));
    }

    /** Branches: mType "1" opens the task board; a game not yet started shows the wait dialog. */
    @Test
    public void typeOneAndNotStarted() throws Exception {
        ok("notice_active_start.do", "{\"isstart\":\"1\"}");
        EnterGameActivity a = open("1");
        assertEquals(MemberInfoActivity.class.getName(), enter(a));

        // Replacing the reply switches the same screen to the not-started branch.
        ok("notice_active_start.do", "{\"isstart\":\"0\"}");
        Debounce.reset();
        a.findViewById(R.id.btn_enter_game).performClick();
        idleMainUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(shadowOf(d.getWindow().getDecorView()).innerText().contains("游戏尚未开始,请您耐心等待"));
        // enter already consumed the earlier start, so null here means this click started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
