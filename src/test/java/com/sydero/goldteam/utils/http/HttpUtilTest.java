/*
 * Tests HttpUtil against AppTest's local server. noHttpPost posts a JSON map and hands the reply
 * to a Handler as a Message. That Message holds a ResponseEntity made of a response number, the
 * request code and the raw body. The upload methods send multipart bodies, and download saves the
 * app package. Messages are collected in got on the main looper, and waitReply waits for the
 * loading dialog to close before they are read. holdReplies keeps a request open until hold is
 * released, which the logout and cancelled-download tests rely on. closeProxy makes later
 * connections fail so the error codes can be checked.
 */
package com.sydero.goldteam.utils.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sydero.goldteam.AppTest;
import com.sydero.goldteam.activity.AboutUsActivity;
import com.sydero.goldteam.activity.MainActivity;
import com.sydero.goldteam.commen.IConstants;
import com.sydero.goldteam.entity.AppConfig;
import com.sydero.goldteam.entity.ResponseEntity;
import com.yanzhenjie.nohttp.download.DownloadListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HttpUtilTest extends AppTest {

    private static final String OK_X = "{\"state\":0,\"message\":\"成功\",\"data\":\"x\"}";
    /**
     * Holds copies of each Message in arrival order. Message.obtain(msg) is needed because the
     * looper recycles the original once handleMessage returns.
     */
    private final List<Message> got = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            got.add(Message.obtain(msg));
        }
    };
    /**
     * These are written on server threads and read on the test thread, hence volatile. They hold
     * the Content-Type and body of the most recent held request.
     */
    private volatile String type, sentBody;
    /**
     * Incremented once for each request that reaches a holdReplies context.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Held replies wait on this latch until the test counts it down.
     */
    private final CountDownLatch hold = new CountDownLatch(1);
    /**
     * Counted down when a held exchange has been closed, so the test can wait for the reply to go
     * out.
     */
    private final CountDownLatch answered = new CountDownLatch(1);

    /** Answers requests under path once hold is released, without blocking the server's other requests; records them. */
    private void holdReplies(String path, String body) {
        // The request headers and body are read before waiting on hold, so type, sentBody and hits
        // are set as soon as the request arrives.
        server.createContext(path, ex -> new Thread(() -> {
            hits.incrementAndGet();
            type = ex.getRequestHeaders().getFirst("Content-Type");
            Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            sentBody = in.hasNext() ? in.next() : "";
            try {
                hold.await();
                ex.sendResponseHeaders(200, 0);
                ex.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the app dropped the connection
            }
            ex.close();
            // This is reached even when writing failed, so a waiting test is released either way.
            answered.countDown();
        }).start());
    }

    /** Waits until CallServer's loading dialog is gone, then delivers what was sent to handler. */
    private static void waitReply() throws InterruptedException {
        // The latest dialog is taken before idling, since it is the loading dialog the request
        // just showed.
        Dialog d = ShadowDialog.getLatestDialog();
        idleMainUntil(() -> !d.isShowing());
        // The extra idle delivers any Message still queued for handler after the dialog closed.
        idle();
    }

    private static void closeProxy() throws Exception {
        // Port 0 picks a free port. Closing the socket at the end of the try leaves nothing
        // listening there, so requests sent through the proxy settings fail to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
        }
    }

    private ResponseEntity last(int what) {
        // Reads the most recent Message and checks its what code before casting obj.
        Message m = got.get(got.size() - 1);
        assertEquals(what, m.what);
        return (ResponseEntity) m.obj;
    }

    private static String file(String suffix, String text) throws Exception {
        // Writes text to a temp file such as upl123.jpg, whose name the multipart filename
        // patterns below match.
        return Files.write(File.createTempFile("upl", suffix).toPath(), text.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** -999 "请重新登录" on the home screen's start request clears the login, drops requests and closes every screen. */
    @Test
    public void sessionExpiryLogsOut() throws Exception {
        storeLogin();
        Context app = RuntimeEnvironment.getApplication();
        // Login values are placed in both preference files, so the logout can be seen to blank
        // them.
        app.getSharedPreferences("JPZD_info", 0).edit().putString("token", "tk1001").putString("biggerId", "1001").commit();
        app.getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The team-info reply is held, so that request is still open when the logout happens.
        holdReplies("/goldmedal/gt/active/teaminfo.do", "{\"state\":0,\"message\":\"成功\",\"data\":null}");
        Map<String, Object> map = new HashMap<>();
        map.put("token", "tk1001");
        HttpUtil.noHttpPost(1303, IConstants.TEAM_INFO, map, about, handler);
        // Waiting for the hit ensures the request is in flight before MainActivity starts.
        idleMainUntil(() -> hits.get() == 1);

        // The home screen's status request receives -999 with the re-login message, which starts
        // the logout.
        reply("activestatus.do", -999, "请重新登录", "null");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleMainUntil(main::isFinishing);
        assertTrue(about.isFinishing());
        SharedPreferences info = app.getSharedPreferences("JPZD_info", 0);
        // Blank strings rather than the null default show that the keys were overwritten with "",
        // not removed.
        assertEquals("", info.getString("token", null));
        assertEquals("", info.getString("biggerId", null));
        assertTrue(app.getSharedPreferences("first_pref", 0).getBoolean("isFirstIn", false));
        // the request still running was cancelled: its reply never reaches its handler
        hold.countDown();
        // The test waits up to 10 seconds for the held reply to be written. The sleep and idle
        // then give any posted Message time to arrive, so an empty got means the handler was never
        // called.
        answered.await(10, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(300);
        idle();
        assertTrue(got.isEmpty());
    }

    /** noHttpPost sends JSON and passes on only HTTP 200; a failure is what 101; -999 needs its message; offline sends nothing. */
    @Test
    public void noHttpPost() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The latch is released at once, because this test does not need to hold replies.
        hold.countDown();
        holdReplies("/goldmedal/gt/active/activedesc.do", OK_X);
        Map<String, Object> map = new HashMap<>();
        map.put("token", "tk1001");
        // activeid is an Integer and arrives as a JSON number, 7 rather than "7".
        map.put("activeid", 7);
        HttpUtil.noHttpPost(1299, IConstants.ACTIVE_DESC, map, a, handler);
        waitReply();
        assertEquals("application/json", type);
        JSONObject sentJson = new JSONObject(sentBody);
        assertEquals("tk1001", sentJson.getString("token"));
        assertEquals(7, sentJson.getInt("activeid"));
        ResponseEntity re = last(1299);
        // respNo is the HTTP status, sysCode is the request code 1299 and respObj is the raw body
        // text.
        assertEquals(200 + " " + 1299 + " " + OK_X, re.getRespNo() + " " + re.getSysCode() + " " + re.getRespObj());

        reply("activestatus.do", -999, "请登录", "null");
        HttpUtil.noHttpPost(1298, IConstants.ACTIVE_STATUS, null, a, handler);
        waitReply();
        // A null map sends an empty body.
        assertEquals("", sent("activestatus.do"));
        // This -999 reply carries a message other than the re-login one, so it is passed on as the
        // second Message, and its state reads -999.
        assertEquals(-999, new JsonUtils().isState(got.get(1), a));

        // The HTTP 500 reply is not passed on, so got still holds two Messages afterwards.
        codes.put("activestatus.do", 500);
        HttpUtil.noHttpPost(1298, IConstants.ACTIVE_STATUS, map, a, handler);
        waitReply();
        assertEquals(2, got.size());

        // With no connection possible, the handler gets what 101 with respNo 101 and the request's
        // code as sysCode.
        closeProxy();
        HttpUtil.noHttpPost(1298, IConstants.ACTIVE_STATUS, map, a, handler);
        waitReply();
        re = last(101);
        assertEquals(101, re.getRespNo());
        assertEquals(1298, re.getSysCode());

        int sent = requests.size();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, noHttpPost shows a toast and neither sends a request nor posts a
        // Message, so both counts stay as they were.
        shadowOf(cm).setActiveNetworkInfo(null);
        HttpUtil.noHttpPost(1298, IConstants.ACTIVE_STATUS, map, a, handler);
        idle();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requests.size());
        assertEquals(3, got.size());
    }

    /** Uploads send multipart with params and files; a file upload passes on 200 and 3005, a zip failure is 1024. */
    @Test
    public void uploads() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        HttpUtil http = HttpUtil.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("taskid", "31");
        ok("upload.do", "\"http://m.fitapp.example/f/1.jpg\"");
        http.uploadSingleFile(0x526, IConstants.FILE_UPLOAD, params, a, handler, file(".jpg", "JPEG-1"), null);
        waitReply();
        String part = sent("upload.do");
        // Each plain param becomes its own part: a name line, a blank line, the value, then CRLF.
        assertTrue(part.contains("name=\"taskid\"\r\n\r\n31\r\n"));
        assertTrue(part.matches("(?s).*name=\"file\"; filename=\"upl\\d+\\.jpg\".*JPEG-1.*"));
        assertEquals(200, last(0x526).getRespNo());
        // The server answers with HTTP status 3005, and uploadSingleFile passes that on as respNo
        // instead of dropping it.
        codes.put("upload.do", 3005);
        http.uploadSingleFile(0x526, IConstants.FILE_UPLOAD, params, a, handler, file(".jpg", "JPEG-2"), null);
        waitReply();
        assertEquals(3005, last(0x526).getRespNo());
        // Removing the override restores status 200 for the uploads that follow.
        codes.remove("upload.do");

        http.uploadFileArray(0x526, IConstants.FILE_UPLOAD, params, a, handler,
                file(".jpg", "FIRST"), file(".mp4", "SECOND"), null);
        waitReply();
        // Both files are sent under the field name file, in argument order.
        assertTrue(sent("upload.do").matches("(?s).*name=\"file\"; filename=\"upl\\d+\\.jpg\".*FIRST.*"
                + "name=\"file\"; filename=\"upl\\d+\\.mp4\".*SECOND.*"));
        // The array upload adds a third Message after the two single uploads.
        assertEquals(3, got.size());

        http.uploadSingleZip(0x526, IConstants.FILE_UPLOAD, params, a, handler, "ZIPBYTES".getBytes(), null);
        waitReply();
        assertTrue(sent("upload.do").contains("ZIPBYTES"));
        assertEquals(200, last(0x526).getRespNo());
        closeProxy();
        // With the connection failing, the zip upload posts what 0 with respNo 1024 and the
        // request code 0x526 as sysCode.
        http.uploadSingleZip(0x526, IConstants.FILE_UPLOAD, params, a, handler, "ZIPBYTES".getBytes(), null);
        waitReply();
        ResponseEntity re = last(0);
        assertEquals(1024, re.getRespNo());
        assertEquals(0x526, re.getSysCode());
    }

    /** Download saves the APK as GoldTeam.apk in APP_PATH_ROOT; a call while it runs cancels it. */
    @Test
    public void downloadApk() throws Exception {
        final List<String> events = new ArrayList<>();
        // Records error, finish and cancel callbacks in the order they arrive; progress is
        // ignored.
        DownloadListener listener = new DownloadListener() {
            public void onDownloadError(int what, Exception e) { events.add("error " + e); }
            public void onProgress(int what, int progress) { }
            public void onFinish(int what, String filePath) { events.add("finish " + filePath); }
            public void onCancel(int what) { events.add("cancel"); }
        };
        // The download reply is held, so the first download is still running when the second call
        // comes.
        holdReplies("/download/GoldTeam.apk", "APK-BYTES");
        HttpUtil http = new HttpUtil();
        http.download(listener);
        idleMainUntil(() -> hits.get() == 1);
        // This call cancels the running download, and the only event recorded is the cancel.
        http.download(listener);
        idleMainUntil(() -> !events.isEmpty());
        assertEquals("[cancel]", events.toString());

        hold.countDown();
        // With replies released, a third call downloads completely and reports finish with the
        // file's absolute path.
        http.download(listener);
        idleMainUntil(() -> events.size() == 2);
        File apk = new File(AppConfig.getInstance().APP_PATH_ROOT, "GoldTeam.apk");
        assertEquals("finish " + apk.getAbsolutePath(), events.get(1));
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
