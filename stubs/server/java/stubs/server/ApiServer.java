// Stand-in for the app's API server (the spot tour API, the BLE SDK's server and the files they hand out),
// for tests and local runs. Not the real server: it answers from its data file and from what it was sent.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;

/**
 * The server. {@code ApiServer s = ApiServer.start(); s.baseUrl(); ... s.stop();}
 * <p>
 * Paths: {@code [console/]api/v2/*}, {@code [console/]api/v3/get_tourdetail}, {@code [console/]api/v3.1/get_tourlist}
 * (the app, base {@link #baseUrl()}); {@code [stg/|dev/]spot/api/v3/*} and {@code spot/api/v1/send_error_infos}
 * (the SDK, base {@link #sdkBaseUrl()}); {@code files/*} and {@code wi2/connect} (URLs the server hands out).
 */
public final class ApiServer {

    final JsonObject data;
    final JsonObject texts;
    final State state = new State();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final AppApi app;
    private final SdkApi sdk;
    private final FileApi files;

    private ApiServer(Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String api = new String(Files.readAllBytes(dataDir.resolve("api.json")), StandardCharsets.UTF_8);
        // Server-given URLs point back at this server.
        data = JsonParser.parseString(api.replace("{base}/", base)).getAsJsonObject();
        texts = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("texts.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        app = new AppApi(this);
        sdk = new SdkApi(this);
        files = new FileApi(this);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 at a free port, with the data dir from -Dstubs.server.data or else stubs/server/data. */
    public static ApiServer start() {
        return start(dataDir());
    }

    public static ApiServer start(Path dataDir) {
        try {
            return new ApiServer(dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot start with data " + dataDir.toAbsolutePath(), e);
        }
    }

    static Path dataDir() {
        String p = System.getProperty("stubs.server.data");
        return Paths.get(p != null && !p.isEmpty() ? p : "stubs/server/data");
    }

    /** http://127.0.0.1:PORT/ : the app's base_url and the photo book upload base. */
    public String baseUrl() {
        return base;
    }

    /** http://127.0.0.1:PORT/spot/api/ : what the SDK's ApiEndpoints.buildUrl starts with. */
    public String sdkBaseUrl() {
        return base + "spot/api/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Sets the system properties the app reads its server URLs from (the lead's one-line changes):
     * stubs.server.base_url, stubs.server.upload_base (both {@link #baseUrl()}) and stubs.server.sdk_base ({@link #sdkBaseUrl()}).
     */
    public ApiServer publishUrls() {
        System.setProperty("stubs.server.base_url", baseUrl());
        System.setProperty("stubs.server.upload_base", baseUrl());
        System.setProperty("stubs.server.sdk_base", sdkBaseUrl());
        return this;
    }

    // ---- state a test may set or read ----

    /** False while the device is off the network (testing/Network.kt): a request is dropped unanswered, its path kept in dropped. */
    public volatile boolean reachable = true;
    public final List<String> dropped = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Marks an item paid for a user. kind: "tour", "option" (limited option), "ixritra", or "prize:SUBID". */
    public void markPaid(String userId, String stampRallyId, String kind) {
        state.paid.add(State.key(userId, stampRallyId, kind));
    }

    /**
     * Marks a stored order (set_order_info) paid as the payment page does: what its type buys is paid
     * ({@link AppApi#kindsOf}) and a tour order joins its user. Returns false for an unknown order id.
     */
    public boolean markOrderPaid(String orderId) {
        synchronized (state) {
            for (JsonElement e : state.orders) {
                JsonObject o = e.getAsJsonObject();
                if (!orderId.equals(str(o, "order_id"))) continue;
                String user = str(o, "stamprally_user_id");
                String tour = str(o, "stamprally_id");
                for (String kind : AppApi.kindsOf(str(o, "type"), str(o, "other_id"))) markPaid(user, tour, kind);
                if (AppApi.joinsOnPayment(str(o, "type"))) {
                    State.Join j = state.joins.computeIfAbsent(State.key(user, tour), k -> new State.Join());
                    j.suspended = false;
                    j.campaignCd = "";
                    j.accessDt = now();
                }
                return true;
            }
            return false;
        }
    }

    /** Joins the user to the tour with the stamps of these spots (as set_join_status and set_spot store them). */
    public void markStamped(String userId, String stampRallyId, String... spotKeys) {
        state.joins.computeIfAbsent(State.key(userId, stampRallyId), k -> new State.Join());
        for (String key : spotKeys) state.stamps.put(State.key(userId, stampRallyId, key), now());
    }

    /** Resets a user's account data as a linkage on another device does: get_status answers a new reset_dt. */
    public void resetAccount(String userId) {
        // A later date than the account's last one, also within the second it was made or reset.
        synchronized (state) {
            String last = state.resets.getOrDefault(userId, "");
            String date = now();
            if (date.compareTo(last) <= 0) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                    date = format.format(new Date(format.parse(last).getTime() + 1000));
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            state.resets.put(userId, date);
        }
    }

    /** Makes get_status offer an app update: update_status 1 (2: required) with the data file's notice. */
    public void offerUpdate(int updateStatus) {
        data.getAsJsonObject("status").addProperty("update_status", updateStatus);
    }

    /** The user id the server gives this device uu_id (made on first use, as get_status does). */
    public String userIdFor(String uuId) {
        return state.userFor(uuId);
    }

    /** Whether the user has joined (and not suspended) the tour. */
    public boolean isJoined(String userId, String stampRallyId) {
        State.Join j = state.joins.get(State.key(userId, stampRallyId));
        return j != null && !j.suspended;
    }

    /** Acquisition time of a stamp, or null. */
    public String stampAcquired(String userId, String stampRallyId, String spotKey) {
        return state.stamps.get(State.key(userId, stampRallyId, spotKey));
    }

    /** A text of a language's resource (texts.json, as files/lang/{langId}/String.json serves it). */
    public String text(String langId, String section, String key) {
        return texts.getAsJsonObject(langId).getAsJsonObject(section).get(key).getAsString();
    }

    /** Every form (or JSON) request body an endpoint got, oldest first; e.g. "set_pushtoken", "set_gps", "send_access". */
    public List<Map<String, String>> received(String endpoint) {
        synchronized (state) {
            return new ArrayList<>(state.log.getOrDefault(endpoint, new ArrayList<>()));
        }
    }

    /** Orders stored by set_order_info and set_insurance_subscriber, as JSON text. */
    public String orders() {
        synchronized (state) {
            return state.orders.toString();
        }
    }

    /** Photo book uploads (set_ixritra): stamprally_id, order_id, uu_id, file name and size. */
    public List<Map<String, String>> uploads() {
        synchronized (state) {
            return new ArrayList<>(state.uploads);
        }
    }

    /** Runs until killed; prints the base URL (for a start runner). */
    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start();
        System.out.println("stub server " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!reachable) { dropped.add(ex.getRequestURI().getPath()); return; }
            Req req = Req.read(ex);
            String p = req.path;
            Resp resp;
            if (p.startsWith("console/")) p = p.substring("console/".length());
            if (p.startsWith("stg/") || p.startsWith("dev/")) p = p.substring(4);
            if (p.startsWith("api/")) {
                resp = app.handle(p.substring(p.indexOf('/', 4) + 1), p, req);
            } else if (p.startsWith("spot/api/")) {
                resp = sdk.handle(p.substring(p.lastIndexOf('/') + 1), req);
            } else if (p.startsWith("files/") || p.startsWith("wi2/")) {
                resp = files.handle(p, req);
            } else {
                resp = null;
            }
            if (resp == null) resp = Resp.json(404, err("not found: " + req.path));
            send(ex, resp);
        } catch (RuntimeException e) {
            JsonObject o = err(String.valueOf(e));
            send(ex, Resp.json(500, o));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Resp r) throws IOException {
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        }
    }

    // ---- shared helpers ----

    /** Server date-times as the app reads them (DateFormatter, parseMillis, parseTokyoTimestamp): yyyyMMddHHmmss, Tokyo time. */
    static String now() {
        return nowCompact();
    }

    /** The server's clock is Tokyo time, as the app reads server times (parseTokyoTimestamp). */
    static String nowCompact() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        return format.format(new Date());
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("now_dt", now());
        return o;
    }

    static JsonObject err(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", -1);
        o.addProperty("now_dt", now());
        o.addProperty("err_msg", message);
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    JsonArray arr(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A tour from the data, or null. */
    JsonObject tour(String id) {
        for (JsonElement t : arr("tours")) {
            if (str(t.getAsJsonObject(), "stamprally_id").equals(id)) return t.getAsJsonObject();
        }
        return null;
    }

    /** A parsed request: form fields (url-encoded, multipart or JSON body all end up in {@link #form}). */
    static final class Req {
        String method;
        String path;
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        JsonObject json;
        byte[] body;
        List<Part> parts = new ArrayList<>();

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            for (String h : ex.getRequestHeaders().keySet()) {
                r.headers.put(h.toLowerCase(), ex.getRequestHeaders().getFirst(h));
            }
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            if (ex.getRequestURI().getRawQuery() != null) r.parseForm(ex.getRequestURI().getRawQuery());
            String type = r.header("content-type").toLowerCase();
            if (type.startsWith("multipart/form-data")) {
                r.parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json") || (r.body.length > 0 && (r.body[0] == '{'
                    || (!type.contains("urlencoded") && looksLikeJsonOrDeflate(r.body))))) {
                r.parseJson();
            } else if (r.body.length > 0) {
                r.parseForm(new String(r.body, StandardCharsets.UTF_8));
            }
            return r;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase());
            return v == null ? "" : v;
        }

        String f(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        private static boolean looksLikeJsonOrDeflate(byte[] b) {
            return b[0] == '{' || b[0] == '[' || (b[0] & 0xff) == 0x78;
        }

        private void parseForm(String s) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** The SDK posts JSON, deflated (zlib) when it asks for gzip. */
        private void parseJson() throws IOException {
            byte[] b = body;
            if (b.length > 0 && (b[0] & 0xff) == 0x78) {
                try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(b))) {
                    b = in.readAllBytes();
                }
            }
            String s = new String(b, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return;
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) return;
            json = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                JsonElement v = en.getValue();
                form.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }

        private void parseMultipart(String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = attr(head, "name");
                part.fileName = attr(head, "filename");
                int end = next - 2; // CRLF before the boundary
                part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4));
                if (part.fileName == null) {
                    form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
                parts.add(part);
                pos = next;
            }
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] p, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) {
                    if (b[i + j] != p[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    static final class Part {
        String name;
        String fileName;
        byte[] data;
    }

    static final class Resp {
        int code;
        String type;
        byte[] body;

        static Resp json(int code, JsonElement e) {
            Resp r = new Resp();
            r.code = code;
            r.type = "application/json; charset=utf-8";
            r.body = e.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp json(JsonElement e) {
            return json(200, e);
        }

        static Resp bytes(String type, byte[] b) {
            Resp r = new Resp();
            r.code = 200;
            r.type = type;
            r.body = b;
            return r;
        }

        static Resp text(int code, String type, String s) {
            Resp r = bytes(type, s.getBytes(StandardCharsets.UTF_8));
            r.code = code;
            return r;
        }
    }
}
