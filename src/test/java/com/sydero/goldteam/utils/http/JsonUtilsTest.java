/*
 * Tests JsonUtils, which reads the state, message and data envelope of a reply from the
 * ResponseEntity inside a Message and binds data to entity classes. msg() builds such a Message
 * with code 1298 and HTTP 200. toast() reads the last toast, which most readers use to report the
 * server's text. The cases cover the envelope readers, object readers, list readers that append to
 * a given list, serialization of parsed task entities, and the boolean readers.
 */
package com.sydero.goldteam.utils.http;

import android.content.Context;
import android.os.Message;

import com.sydero.goldteam.entity.ResponseEntity;
import com.sydero.goldteam.entity.account.UserDataEntity;
import com.sydero.goldteam.entity.active.ActiveStatusEntity;
import com.sydero.goldteam.entity.active.ActiveTaskEntity;
import com.sydero.goldteam.entity.active.ActiveTeamEntity;
import com.sydero.goldteam.entity.active.TaskInfoEntity;
import com.sydero.goldteam.entity.active.TbdActiveTaskEntity;
import com.sydero.goldteam.entity.active.TeamInfoEntity;
import com.sydero.goldteam.entity.active.UndoneActiveTaskEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    private final JsonUtils ju = new JsonUtils();
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A Message as HttpUtil.noHttpPost hands it on. Single quotes stand for double quotes. */
    private static Message msg(String body) {
        Message m = new Message();
        m.what = 1298;
        // Every single quote is replaced, so a test body cannot contain a literal apostrophe.
        m.obj = new ResponseEntity(200, 1298, body.replace('\'', '"'));
        return m;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A reply's envelope gives state, message and data, and its reader binds the data object. */
    @Test
    public void readsEnvelopeAndData() {
        Message m = msg("{'state':0,'message':'成功','data':{'teamid':12,'activeid':7,'status':2,'lookover':1}}");
        assertEquals(0, ju.isState(m, ctx));
        assertEquals("成功", ju.readMsg(m, ctx));
        // readData returns data as JSON text, keeping the field order of the reply.
        assertEquals("{\"teamid\":12,\"activeid\":7,\"status\":2,\"lookover\":1}", ju.readData(m, ctx));
        ActiveStatusEntity.DataBean s = ju.getActiveStatusInfo(m, ctx);
        assertEquals(12, s.getTeamid());
        assertEquals(7, s.getActiveid());
        assertEquals(2, s.getStatus());
        assertEquals(1, s.getLookover());
    }

    /** Unreadable text gives -1 and ""; a JSON null reads as "null"; a numeric string state counts. */
    @Test
    public void envelopeReadersFallBack() {
        // A non-JSON body, such as an HTML error page, falls back to -1 for the state and to empty
        // strings for message and data.
        Message bad = msg("<html>502</html>");
        assertEquals(-1, ju.isState(bad, ctx));
        assertEquals("", ju.readMsg(bad, ctx));
        assertEquals("", ju.readData(bad, ctx));
        Message m = msg("{'state':'3','message':null}");
        // A state sent as the string "3" still reads as the number 3.
        assertEquals(3, ju.isState(m, ctx));
        // A JSON null message reads as the text "null", while a missing data field gives "".
        assertEquals("null", ju.readMsg(m, ctx));
        assertEquals("", ju.readData(m, ctx));
    }

    /** Object readers: a non-zero state shows the server's message and gives null; login shows "登录成功". */
    @Test
    public void objectReadersRefuseNonZeroState() {
        // State 1009 with null data makes the reader return null and show the server's message as
        // a toast.
        assertNull(ju.getTeamInfo(msg("{'state':1009,'message':'活动已结束','data':null}"), ctx));
        assertEquals("活动已结束", toast());
        assertNull(ju.saveLoginInfo(msg("{'state':2,'message':'验证码错误','data':null}"), ctx));
        assertEquals("验证码错误", toast());

        // On state 0, the login reader shows its own fixed text instead of the server's message.
        UserDataEntity.DataBean u = ju.saveLoginInfo(
                msg("{'state':0,'message':'成功','data':{'id':'1001','token':'tk1001','username':'小明','gender':1}}"), ctx);
        assertEquals("登录成功", toast());
        assertEquals("1001", u.getId());
        assertEquals("tk1001", u.getToken());
        TeamInfoEntity.DataBean t = ju.getTeamInfo(
                msg("{'state':0,'message':'成功','data':{'teamname':'红队','totalscore':30,'userlist':[{'id':5}]}}"), ctx);
        assertEquals("红队", t.getTeamname());
        assertEquals(30, t.getTotalscore());
        assertEquals(5, t.getUserlist().get(0).getId());
    }

    /** List readers add to the list they are given and return it; an empty array only shows a toast. */
    @Test
    public void listReadersAppend() {
        List<ActiveTeamEntity.DataBean> teams = new ArrayList<>();
        // The first call adds two teams and the second adds one more and returns the same list
        // object, so the list grows across calls.
        ju.getActiveTeamList(msg("{'state':0,'data':[{'id':1,'teamname':'A'},{'id':2,'isfull':1}]}"), teams, ctx);
        assertSame(teams, ju.getActiveTeamList(msg("{'state':0,'data':[{'id':3}]}"), teams, ctx));
        assertEquals(3, teams.size());
        assertEquals("A", teams.get(0).getTeamname());
        assertEquals(1, teams.get(1).getIsfull());
        assertEquals(3, teams.get(2).getId());
        // An empty array adds nothing and shows the no-update toast instead.
        ju.getActiveTeamList(msg("{'state':0,'data':[]}"), teams, ctx);
        assertEquals(3, teams.size());
        assertEquals("暂时没有更新了，请稍后重试", toast());

        List<TeamInfoEntity.DataBean.UserlistBean> users = new ArrayList<>();
        // The pre-filled element stays first, so the two members read from data's userlist land at
        // indexes 1 and 2.
        users.add(new TeamInfoEntity.DataBean.UserlistBean());
        ju.getTeamDetailList(msg("{'state':0,'data':{'userlist':[{'id':5},{'id':6}]}}"), users, ctx);
        assertEquals(3, users.size());
        assertEquals(6, users.get(2).getId());
    }

    /** List readers on an error reply (text or no "data") show the server's message and return the list unchanged. */
    @Test
    public void listReadersOnErrorReply() {
        List<UndoneActiveTaskEntity.DataBean> undone = new ArrayList<>();
        // Here data is a string rather than an array, so the reader shows the message and returns
        // the list untouched.
        assertSame(undone, ju.getUndoneActiveTaskList(msg("{'state':1,'message':'token无效','data':'token无效'}"), undone, ctx));
        assertEquals("token无效", toast());
        List<ActiveTaskEntity.DataBean> all = new ArrayList<>();
        // With no data field at all, the reader behaves the same way.
        assertSame(all, ju.getActiveTaskList(msg("{'state':1009,'message':'活动已结束'}"), all, ctx));
        assertEquals("活动已结束", toast());
        assertTrue(undone.isEmpty() && all.isEmpty());
    }

    /** Task entities holding parsed data serialize, as a Serializable extra does. */
    @Test
    public void taskEntitiesSerialize() throws Exception {
        TaskInfoEntity info = new TaskInfoEntity();
        // Each entity gets its data from a real parse, so writing it out also covers the bean
        // types the readers create.
        info.setData(ju.getTaskInfo(msg("{'state':0,'data':{'id':23,'taskselect':['A','B']}}"), ctx));
        UndoneActiveTaskEntity undone = new UndoneActiveTaskEntity();
        undone.setData(ju.getUndoneActiveTaskList(msg("{'state':0,'data':[{'id':19}]}"), new ArrayList<>(), ctx));
        ActiveTaskEntity all = new ActiveTaskEntity();
        // getActiveTaskList reads the userlist inside data, not a top-level array.
        all.setData(ju.getActiveTaskList(msg("{'state':0,'data':{'userlist':[{'id':19}]}}"), new ArrayList<>(), ctx));
        TbdActiveTaskEntity tbd = new TbdActiveTaskEntity();
        tbd.setData(Arrays.asList(new TbdActiveTaskEntity.DataBean()));
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        // The test passes if no entity throws NotSerializableException; the bytes are never read
        // back.
        for (Object e : new Object[]{info, undone, all, tbd}) out.writeObject(e);
    }

    /** Readers that answer true/false and show a toast of "data" or "message". */
    @Test
    public void toastReaders() {
        // sendAuthCode shows data as a toast on both outcomes, and only the boolean tells state 0
        // from other states.
        assertTrue(ju.sendAuthCode(msg("{'state':0,'data':'验证码已发送'}"), ctx));
        assertEquals("验证码已发送", toast());
        assertFalse(ju.sendAuthCode(msg("{'state':1,'data':'发送太频繁'}"), ctx));
        assertEquals("发送太频繁", toast());

        int shown = ShadowToast.shownToastCount();
        // verificationPhone shows no toast on a non-zero state, as the unchanged count proves.
        assertFalse(ju.verificationPhone(msg("{'state':2,'data':'未注册'}"), ctx));
        assertEquals(shown, ShadowToast.shownToastCount());
        assertTrue(ju.verificationPhone(msg("{'state':0,'data':'已注册'}"), ctx));
        assertEquals("已注册", toast());

        // On state 0, null data gives a toast of the message, while non-null data gives a fixed
        // text. On a non-zero state, data is shown.
        assertTrue(ju.NormalReturn(msg("{'state':0,'message':'成功','data':null}"), ctx));
        assertEquals("成功", toast());
        assertTrue(ju.NormalReturn(msg("{'state':0,'message':'成功','data':'ok'}"), ctx));
        assertEquals("退出成功", toast());
        assertFalse(ju.NormalReturn(msg("{'state':1,'message':'失败','data':'token无效'}"), ctx));
        assertEquals("token无效", toast());
        shown = ShadowToast.shownToastCount();
        // A reply without a data field shows no toast at all.
        ju.NormalReturn(msg("{'state':0,'message':'成功'}"), ctx);
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
