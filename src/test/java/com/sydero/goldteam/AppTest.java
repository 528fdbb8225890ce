/*
 * Base for the app's Robolectric tests. Before each test a JDK HttpServer starts on a free
 * loopback port, and the JVM http proxy properties point at it, so every plain-HTTP call the app
 * makes reaches it whatever host the call names; after each test the properties are cleared and
 * the server stops. Requests are keyed by their last path segment, answered from replies and
 * codes, and logged in order so that sent can read them back.
 */
package com.sydero.goldteam;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sydero.goldteam.entity.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import butterknife.internal.Debounce;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a local HTTP server reached through the proxy setting answers the app's calls
 * with the replies a test gives per endpoint (the last part of the URL's path), and records each request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HttpServer server;
    /**
     * Reply bodies by endpoint; an endpoint missing here is answered with 404 and an empty body.
     */
    protected final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Optional status code per endpoint, used only when a reply exists, with 200 as the default.
     */
    protected final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /** "endpoint body" of every request, in order. */
    protected final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Clicks work across tests only if ButterKnife's debounce flag is reset first.
        Debounce.reset();
        // Port 0 lets the OS pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A request to /goldteam/user/registAndLogin.do gives the endpoint registAndLogin.do;
            // getPath leaves out any query string.
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[8192];
                // The body is read in full before the reply, so the log holds the whole request.
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            requests.add(endpoint + " " + body.toString("UTF-8"));
            String reply = replies.get(endpoint);
            byte[] out = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            // The length header equals the number of bytes written, so the client reads exactly
            // this body.
            exchange.sendResponseHeaders(reply == null ? 404 : codes.getOrDefault(endpoint, 200), out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The app's HTTP stack follows these JVM proxy properties, so every http URL is routed to
        // the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** A reply in the server's envelope. */
    protected void reply(String endpoint, int state, String message, String dataJson) {
        // message is inserted raw and must not contain quotes; dataJson must already be valid
        // JSON, such as null or an object.
        replies.put(endpoint, "{\"state\":" + state + ",\"message\":\"" + message + "\",\"data\":" + dataJson + "}");
    }

    protected void ok(String endpoint, String dataJson) {
        reply(endpoint, 0, "成功", dataJson);
    }

    /** The body of the last request to endpoint, or null. */
    protected String sent(String endpoint) {
        String last = null;
        // A later match overwrites an earlier one, so the last request wins; the trailing space
        // keeps login.do from matching login.do2.
        for (String r : requests) if (r.startsWith(endpoint + " ")) last = r.substring(endpoint.length() + 1);
        return last;
    }

    /** A complete stored login, as the login screens store it. */
    protected static void storeLogin() {
        AppConfig c = AppConfig.getInstance();
        // These keys mirror what the login screens store, so screens that need a session can skip
        // login.
        c.putString("id", "1001");
        c.putString("headfile", "http://www.fitapp.example/img/head.png");
        c.putString("username", "小明");
        c.putString("token", "tk1001");
        c.putInt("gender", 1);
    }

    protected static void idle() {
        // Runs all tasks already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleMainUntil(BooleanSupplier condition) throws InterruptedException {
        // Replies arrive on other threads, so the loop drains the looper, checks the condition,
        // sleeps 10 ms, and fails after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("condition not met within 10 s");
            Thread.sleep(10);
        }
    }
}
