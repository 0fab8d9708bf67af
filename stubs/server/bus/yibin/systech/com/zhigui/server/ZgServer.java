// Stand-in for the app's backend: a small HTTP server (JDK HttpServer + Gson) on 127.0.0.1. Every call
// is a JSON POST answered {status, msg, data} (0 = ok, 101/105 = forced logout). State lives in memory
// (Accounts, Money, Services); lines, stations and notices come from data.json beside this file (Transit).
// Start: ZgServer.start(port) from tests, or main(port [dataFile]).
package bus.yibin.systech.com.zhigui.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZgServer {
    interface Route { Object run(Call c) throws Exception; }

    /** A refusal: answered as {status, msg} with HTTP 200, as the app expects. */
    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its JSON body, headers and (for routes that need a login) the user. */
    static class Call {
        JsonElement body;
        Map<String, String> headers = new HashMap<>();
        Accounts.User user;
        byte[] raw;

        JsonObject o() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        String s(String k) {
            JsonElement e = o().get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String k, int def) {
            String v = s(k);
            return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
        }

        /** The body's only value, for request beans of one field whose key the app does not fix. */
        String only() {
            if (body != null && body.isJsonPrimitive()) return body.getAsString();
            for (Map.Entry<String, JsonElement> e : o().entrySet()) {
                if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            }
            return null;
        }
    }

    /** Where data.json and the update placeholder zhigui.apk lie, from the project root. */
    static final String DIR = "stubs/server/bus/yibin/systech/com/zhigui/server/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> open = new HashMap<>(), authed = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    /** The clock every answer is computed from; tests may fix it. */
    public static Clock clock = Clock.systemDefaultZone();
    static JsonObject data;
    private static HttpServer server;

    static void open(String path, Route r) { open.put(path, r); }
    static void authed(String path, Route r) { authed.put(path, r); }
    static Fail fail(String msg) { return new Fail(1, msg); }
    static void log(String s) { System.out.println("[zg-server] " + s); }
    static long now() { return clock.millis(); }
    static String time(String pattern, long millis) { return new SimpleDateFormat(pattern).format(new Date(millis)); }
    static String now(String pattern) { return time(pattern, now()); }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** One page (1-based page, size) of the list. */
    static <T> List<T> slice(List<T> all, Call c) {
        int size = Math.max(1, c.i("size", 20)), from = (Math.max(1, c.i("page", 1)) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** Base of the URLs this server hands out (files, served by GET): its own address, as the request reached it. */
    static String base(Call c) { return "http://" + c.headers.get("host") + "/"; }

    /** {total, data} of one page of the list. */
    static Map<String, Object> page(List<?> all, Call c) { return o("total", all.size(), "data", slice(all, c)); }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException { return start(port, null); }

    public static synchronized int start(int port, String dataFile) throws IOException {
        stop();
        data = JsonParser.parseString(read(dataFile)).getAsJsonObject();
        open.clear();
        authed.clear();
        files.clear();
        files.put("file/zhigui.apk", Files.readAllBytes(Paths.get(DIR + "zhigui.apk")));
        Accounts.init();
        Transit.init();
        Money.init();
        Services.init();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ZgServer::handle);
        server.start();
        log("listening on http://127.0.0.1:" + server.getAddress().getPort() + " (" + (open.size() + authed.size()) + " calls)");
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Test hooks: the SMS code last "sent", the payment provider's paid and signed notices, a validator's ride. */
    public static synchronized String lastCode(String phone, String businessType) { return Accounts.lastCode(phone, businessType); }
    public static synchronized void markPaid(String orderNo) { Money.markPaid(orderNo); }
    /** The push registration id the user's device gave at its last login. */
    public static synchronized String pushId(String phone) { return Accounts.users.get(phone).pushId; }
    public static synchronized void markSigned(String phone, String way) { Accounts.markSigned(phone, way); }
    public static synchronized Map<String, Object> ride(String phone, String lineNo, String fromId, String toId) { return Money.ride(phone, lineNo, fromId, toId); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
    }

    private static String read(String dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile != null ? dataFile : DIR + "data.json")) {
            return new String(bytes(in), StandardCharsets.UTF_8);
        }
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (ZgServer.class) {
            if ("GET".equals(ex.getRequestMethod()) && files.containsKey(path)) {
                out = files.get(path);
                type = path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            } else {
                out = GSON.toJson(answer(ex, path)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> answer(HttpExchange ex, String path) {
        Call c = new Call();
        try {
            c.raw = bytes(ex.getRequestBody());
            for (String h : ex.getRequestHeaders().keySet()) {
                c.headers.put(h.toLowerCase(), ex.getRequestHeaders().getFirst(h));
            }
            String ct = c.headers.getOrDefault("content-type", "");
            if (!ct.startsWith("multipart/") && c.raw.length > 0)
                c.body = JsonParser.parseReader(new InputStreamReader(new java.io.ByteArrayInputStream(c.raw), StandardCharsets.UTF_8));
            Route r = open.get(path);
            if (r == null && (r = authed.get(path)) != null) c.user = Accounts.byToken(c.headers.get("token"));
            if (r == null) throw new Fail(404, "无此接口: " + path);
            Object result = r.run(c);
            log(path + " -> 0");
            return o("status", 0, "msg", "成功", "data", result);
        } catch (Fail f) {
            log(path + " -> " + f.status + " " + f.getMessage());
            return o("status", f.status, "msg", f.getMessage());
        } catch (Exception e) {
            log(path + " -> 500 " + e);
            return o("status", 500, "msg", "请求有误: " + e.getMessage());
        }
    }
}
