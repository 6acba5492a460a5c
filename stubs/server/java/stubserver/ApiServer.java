// Replacement for the app's API server (index.php?d=API&c=...&m=... and score.php under /powersportz_stg/services/),
// which cannot be had here: a small HTTP server on 127.0.0.1 that computes every answer from its data
// (stubserver/data.json beside it) and the request, and serves the thumbnails, videos and pages that data points at.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every request runs through handle on a pool thread. api builds its JSON under a lock on this,
 * because detail writes view counts into the shared data and contact appends to messages. URLs in
 * the data that start with a slash are made absolute against this server's own address when
 * answered. The same relative paths, collected once at startup, are the only files served.
 */
public class ApiServer {

    /**
     * handle compares whole paths against this prefix plus index.php or score.php. Any other path
     * under it, or one with a trailing slash, gets a 404 unless it is a collected media path.
     */
    private static final String API = "/powersportz_stg/services/";
    private static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";
    /**
     * With HTML escaping off, characters such as &, = and < in URLs and titles are written as they
     * are rather than as Unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A few bytes of MP4 (just the ftyp box) for every video URL of the data. */
    private static final byte[] MP4 = ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(US_ASCII))
            .putInt(0x200).put("isommp42".getBytes(US_ASCII)).array();

    /**
     * Loaded once from the resource and never reloaded. detail raises view counts in it, so later
     * answers show the raised counts.
     */
    private final JsonObject data;
    /**
     * Filled only by collectPaths during construction, so a /media or /share path that a test puts
     * into data afterwards answers 404.
     */
    private final Set<String> media = new HashSet<>();
    /**
     * Appended from request threads, hence the synchronized wrapper; messages() copies it under
     * the same lock.
     */
    private final List<Map<String, String>> messages = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService pool;

    /**
     * The data must be parsed and its paths collected before start, since requests can arrive as
     * soon as the server is started. A missing data.json makes getResourceAsStream return null,
     * and the reader constructor then throws NullPointerException.
     */
    private ApiServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/stubserver/data.json"), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        collectPaths(data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // With a cached pool, each concurrent request gets a thread and idle threads are reused.
        // Daemon threads do not by themselves keep the JVM from exiting.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        // HttpServer accepts an executor only before start, so this call must stay above
        // server.start().
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            // An IOException, such as a port already in use, comes out unchecked, so callers need
            // no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * With port 0 the system picks the port, so the real one is read back from the bound address.
     */
    public int port() { return server.getAddress().getPort(); }

    public String base() { return "http://127.0.0.1:" + port(); }

    /**
     * stop(0) closes at once without waiting for open exchanges; shutdownNow then interrupts pool
     * threads still running.
     */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The contact messages received so far, each with email, name, subject and content. */
    public List<Map<String, String>> messages() {
        // Iterating a synchronized list needs its lock held, so the copy is made inside it and the
        // caller gets a snapshot.
        synchronized (messages) { return new ArrayList<>(messages); }
    }

    /** The live data (loaded from data.json); a test may change it, e.g. home.latest_version, before its requests. */
    public JsonObject data() { return data; }

    /**
     * An optional first argument gives the port, and a non-number throws NumberFormatException.
     * The printed base URL tells a caller where to point the app.
     */
    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.base());
    }

    /**
     * Requests are routed in this order: the API script, the score page, then collected media
     * paths, else 404. A RuntimeException from any answer becomes a 500 carrying its text, while
     * IOExceptions pass up to HttpServer. The exchange is closed in every case.
     */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // The raw query is used so that query() splits on & and = before decoding, which keeps
            // an encoded & or = inside a value.
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals(API + "index.php")) {
                api(ex, q);
            } else if (path.equals(API + "score.php")) {
                send(ex, 200, HTML, scores(q.get("match")));
            } else if (media.contains(path)) {
                file(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found: " + path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /**
     * The m parameter picks the answer. A missing m becomes an empty string and, like any unknown
     * name, gets a 400 with code 0; for example, m=Foo gives message Unknown m: Foo. Answers are
     * built under the lock but written after it, so a slow client does not hold up other requests.
     */
    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        String m = q.getOrDefault("m", "");
        JsonElement answer;
        synchronized (this) {
            switch (m) {
                case "Home": answer = home(q.get("app_ver")); break;
                case "Action": answer = categories("action"); break;
                case "TalkingTurkey": answer = categories("talkingturkey"); break;
                case "ThrowBack": answer = throwback(); break;
                case "ViewAll": answer = viewAll(q.get("asset_id")); break;
                case "DataSearch": answer = search(q.get("token")); break;
                case "AssetDetail": answer = detail(q.get("asset_id")); break;
                case "Schedule": answer = schedule(); break;
                case "Contact": answer = contact(q); break;
                case "siteContent": answer = data.getAsJsonObject("site"); break;
                default:
                    JsonObject error = obj("code", "0");
                    error.addProperty("message", "Unknown m: " + m);
                    send(ex, 400, JSON, GSON.toJson(error));
                    return;
            }
        }
        send(ex, 200, JSON, GSON.toJson(answer));
    }

    // ---- answers ----

    private JsonObject home(String appVer) {
        // code, BuzzingToday and counter are copied as strings, so missing ones become empty. Each
        // live entry adds its keys with a suffix: none for the first, then _p1, _p2 and so on, so
        // three entries give title, title_p1 and title_p2. An entry without its own ads uses the
        // home ads. A home object without a live array ends in a 500.
        JsonObject h = data.getAsJsonObject("home"), o = new JsonObject();
        for (String k : new String[] {"code", "BuzzingToday", "counter"}) o.addProperty(k, str(h, k));
        o.addProperty("wc19URL", url(str(h, "wc19URL")));
        // app_ver is true only when the client's version is below latest_version. For example, 1.2
        // against 1.10 compares 2 with 10, so the result is true; a missing app_ver gives false.
        o.addProperty("app_ver", appVer != null && compareVersions(appVer, str(h, "latest_version")) < 0);
        JsonArray live = h.getAsJsonArray("live");
        for (int i = 0; i < live.size(); i++) {
            JsonObject l = live.get(i).getAsJsonObject();
            String s = i == 0 ? "" : "_p" + i;
            o.addProperty("title" + s, str(l, "title"));
            o.addProperty("livetvURL" + s, url(str(l, "url")));
            o.addProperty("livetvThumb" + s, url(str(l, "thumb")));
            o.addProperty("auto_flag" + s, l.has("auto_play") && l.get("auto_play").getAsBoolean());
            ads(o, l.has("ads") ? l.getAsJsonObject("ads") : h.getAsJsonObject("ads"), s);
        }
        JsonArray cats = new JsonArray();
        // HomeCategory is an array of one-key objects, each mapping a category name to its items,
        // in the order categories first appear among home-section videos.
        byCategory("home").forEach((name, videos) -> cats.add(obj(name, videos)));
        o.add("HomeCategory", cats);
        return o;
    }

    /**
     * Uses the same grouping as HomeCategory, but each category is an object with a name and a
     * videos field.
     */
    private JsonObject categories(String section) {
        JsonArray cats = new JsonArray();
        byCategory(section).forEach((name, videos) -> {
            JsonObject c = obj("name", name);
            c.add("videos", videos);
            cats.add(c);
        });
        return obj("categories", cats);
    }

    /**
     * Wrapped as a one-element array holding a ThrowBack object; each item repeats views as
     * v_count.
     */
    private JsonArray throwback() {
        JsonArray list = new JsonArray();
        for (JsonObject v : videos("section", "throwback")) {
            JsonObject i = item(v);
            i.addProperty("v_count", str(v, "views"));
            list.add(i);
        }
        return arr(obj("ThrowBack", list));
    }

    /**
     * The given asset only picks the category: the answer holds every video of that category, the
     * asset itself included. An unknown or missing asset_id gives an empty ViewAll array.
     */
    private JsonObject viewAll(String id) {
        JsonArray all = new JsonArray();
        JsonObject v = find(id);
        if (v != null) {
            JsonArray assets = new JsonArray();
            for (JsonObject w : videos("category", str(v, "category"))) assets.add(item(w));
            JsonObject c = obj("category", str(v, "category"));
            c.add("Assets", assets);
            all.add(c);
        }
        return obj("ViewAll", all);
    }

    /**
     * Matches the token as a case-insensitive substring of titles; a blank or missing token finds
     * nothing rather than everything. Locale.ROOT keeps lower-casing the same whatever the default
     * locale is.
     */
    private JsonArray search(String token) {
        String t = token == null ? "" : token.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (!t.isEmpty()) {
            for (JsonObject v : videos(null, null)) {
                if (str(v, "title").toLowerCase(Locale.ROOT).contains(t)) found.add(item(v));
            }
        }
        return arr(obj("SearchContent", found));
    }

    /**
     * The array always starts with the return status and ends with RelatedAsset, which stays empty
     * when the asset is unknown. Related items are the asset's category minus the asset itself,
     * compared by object, so another entry with the same v_id stays in.
     */
    private JsonArray detail(String id) {
        JsonObject v = find(id);
        JsonObject ret = obj("code", v == null ? "0" : "1");
        ret.addProperty("message", v == null ? "Asset not found" : "Success");
        JsonArray out = arr(obj("return", ret)), related = new JsonArray();
        if (v != null) {
            // The count is raised in the shared data before item copies it, so the returned
            // v_views already includes this request. A missing count starts at 0; a non-numeric
            // one throws and gives a 500.
            v.addProperty("views", (v.has("views") ? v.get("views").getAsLong() : 0) + 1);
            JsonObject d = item(v);
            d.addProperty("BuzzingToday", str(data.getAsJsonObject("home"), "BuzzingToday"));
            ads(d, data.getAsJsonObject("home").getAsJsonObject("ads"), "");
            out.add(obj("AssetDetail", arr(d)));
            for (JsonObject w : videos("category", str(v, "category"))) if (w != v) related.add(item(w));
        }
        out.add(obj("RelatedAsset", related));
        return out;
    }

    /**
     * Flattens days and slots into one entry per slot, each carrying its day's date. Two days with
     * three and one slots give four entries, and each show becomes a shd_title object.
     */
    private JsonObject schedule() {
        JsonObject s = data.getAsJsonObject("schedule"), o = obj("v_videoUrl", url(str(s, "video")));
        o.addProperty("v_shareUrl", url(str(s, "share")));
        JsonArray cats = new JsonArray();
        for (JsonElement day : s.getAsJsonArray("days")) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("slots")) {
                JsonObject c = obj("date_item", str(day.getAsJsonObject(), "date"));
                c.addProperty("time_item", str(slot.getAsJsonObject(), "time"));
                JsonArray content = new JsonArray();
                for (JsonElement show : slot.getAsJsonObject().getAsJsonArray("shows")) content.add(obj("shd_title", show.getAsString()));
                c.add("content", content);
                cats.add(c);
            }
        }
        o.add("Categories", cats);
        return o;
    }

    /**
     * Only the email is required; whitespace alone counts as missing, and then nothing is stored.
     * The stored message keeps the untrimmed values, with absent fields as empty strings, while
     * the reply uses the trimmed name and email.
     */
    private JsonObject contact(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim(), name = q.getOrDefault("name", "").trim();
        if (email.isEmpty()) {
            JsonObject o = obj("code", "0");
            o.addProperty("message", "Please give your email address so that we can answer you.");
            return o;
        }
        Map<String, String> message = new LinkedHashMap<>();
        for (String k : new String[] {"email", "name", "subject", "content"}) message.put(k, q.getOrDefault(k, ""));
        messages.add(Collections.unmodifiableMap(message));
        JsonObject o = obj("code", "1");
        o.addProperty("message", "Thank you" + (name.isEmpty() ? "" : ", " + name) + "! We will answer you at " + email + ".");
        return o;
    }

    /**
     * A match id picks one entry, but the loop does not stop, so with duplicate ids the last one
     * wins. A missing or unknown match lists all scores, each linking back here with its id. All
     * data text goes through esc.
     */
    private String scores(String match) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Scores</title></head>"
                + "<body style=\"background:#000;color:#fff;font-family:sans-serif\">");
        JsonObject chosen = null;
        for (JsonElement e : data.getAsJsonArray("scores")) if (str(e.getAsJsonObject(), "id").equals(match)) chosen = e.getAsJsonObject();
        if (chosen == null) {
            b.append("<h2>Live Scores</h2><ul>");
            for (JsonElement e : data.getAsJsonArray("scores")) {
                JsonObject s = e.getAsJsonObject();
                b.append("<li><a style=\"color:#4af\" href=\"score.php?match=").append(esc(str(s, "id"))).append("\">")
                        .append(esc(str(s, "title"))).append("</a> - ").append(esc(str(s, "status"))).append("</li>");
            }
            b.append("</ul>");
        } else {
            b.append("<h2>").append(esc(str(chosen, "title"))).append("</h2><p>").append(esc(str(chosen, "status"))).append("</p><table>");
            for (JsonElement e : chosen.getAsJsonArray("innings")) {
                JsonObject i = e.getAsJsonObject();
                b.append("<tr><td>").append(esc(str(i, "team"))).append("</td><td>").append(esc(str(i, "score")))
                        .append("</td><td>(").append(esc(str(i, "overs"))).append(" ov)</td></tr>");
            }
            b.append("</table><p><a style=\"color:#4af\" href=\"score.php\">All scores</a></p>");
        }
        return b.append("</body></html>").toString();
    }

    /** The files the data points at: thumbnails (generated PNGs), videos, the ad tag and share pages. */
    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".png")) {
            send(ex, 200, "image/png", png(name));
        } else if (path.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", MP4);
        } else if (path.endsWith(".xml")) {
            send(ex, 200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><VAST version=\"3.0\"/>");
        } else {
            JsonObject v = find(name);
            String title = v != null ? str(v, "title") : "Power Sportz Schedule";
            String text = v != null ? str(v, "description") : "Watch the week's shows on Power Sportz.";
            String video = url(v != null ? str(v, "video") : str(data.getAsJsonObject("schedule"), "video"));
            send(ex, 200, HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h2>"
                    + esc(title) + "</h2><p>" + esc(text) + "</p><video controls src=\"" + esc(video) + "\"></video></body></html>");
        }
    }

    // ---- helpers ----

    private JsonObject item(JsonObject v) {
        // Maps a data video to the app's v_ field names. Absent fields become empty strings, and
        // the thumb, video and share links are made absolute.
        JsonObject o = obj("v_id", str(v, "v_id"));
        o.addProperty("v_title", str(v, "title"));
        o.addProperty("v_cat", str(v, "category"));
        o.addProperty("v_videoThumb", url(str(v, "thumb")));
        o.addProperty("v_videoUrl", url(str(v, "video")));
        o.addProperty("v_shareUrl", url(str(v, "share")));
        o.addProperty("v_Description", str(v, "description"));
        o.addProperty("v_views", str(v, "views"));
        return o;
    }

    /**
     * Every key of the ads object is copied with the suffix; only v_adUrl is treated as a link and
     * made absolute.
     */
    private void ads(JsonObject o, JsonObject ads, String suffix) {
        for (String k : ads.keySet()) o.addProperty(k + suffix, k.equals("v_adUrl") ? url(str(ads, k)) : str(ads, k));
    }

    /**
     * A null key selects all videos. Values are compared as strings through str, so an entry
     * lacking the key matches only an empty value, and a null value matches nothing.
     */
    private List<JsonObject> videos(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            if (key == null || str(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Returns the first video with that v_id, or null for a null or unknown id.
     */
    private JsonObject find(String id) {
        List<JsonObject> found = id == null ? List.of() : videos("v_id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private Map<String, JsonArray> byCategory(String section) {
        Map<String, JsonArray> m = new LinkedHashMap<>();
        // LinkedHashMap keeps categories in the order their first video appears in data.
        for (JsonObject v : videos("section", section)) m.computeIfAbsent(str(v, "category"), k -> new JsonArray()).add(item(v));
        return m;
    }

    /**
     * Only leading-slash paths change: /media/a.mp4 becomes base() followed by /media/a.mp4, with
     * the port read at answer time. The relative form is what collectPaths stored and what handle
     * receives as the request path.
     */
    private String url(String u) { return u.startsWith("/") ? base() + u : u; }

    /**
     * Walks every value of the data tree; keys are not looked at. Strings that are whole paths
     * under /media/ or /share/, made of word characters, dots, slashes and hyphens, are kept;
     * numbers and booleans never match.
     */
    private void collectPaths(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectPaths(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectPaths);
        else if (e.isJsonPrimitive() && e.getAsString().matches("/(media|share)/[\\w./-]+")) media.add(e.getAsString());
    }

    /**
     * Absent values and JSON null both give an empty string, so callers compare and concatenate
     * without null checks. An object value makes getAsString throw.
     */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    private static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Compares dotted versions by their numbers ("7.0.10" is above "7.0.9"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        // Both sides are trimmed, split on dots and compared up to the longer length, so 2.1 and
        // 2.1.0 are equal.
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i).compareTo(part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static BigInteger part(String[] p, int i) {
        // Only the leading digits of a part count: 10-rc gives 10 and rc1 gives 0. BigInteger
        // avoids overflow on long runs of digits.
        String d = i < p.length ? p[i].replaceAll("\\D.*", "") : "";
        return d.isEmpty() ? BigInteger.ZERO : new BigInteger(d);
    }

    private static String esc(String s) {
        // & is replaced first so that the entities added by the later replacements are not escaped
        // again. Single quotes are left as they are; every attribute written here is
        // double-quoted.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A part without = gets an empty value, and a repeated key keeps its first value through
     * putIfAbsent. Keys and values are decoded after splitting, so + becomes a space.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                q.putIfAbsent(decode(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : decode(p.substring(i + 1)));
            }
        }
        return q;
    }

    /**
     * A malformed escape such as a lone % makes URLDecoder throw, and the raw text is kept
     * instead.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A 160x90 PNG of one colour picked from the file name. */
    private static byte[] png(String name) throws IOException {
        // Masking with 0x7F7F7F keeps each channel between 0 and 127, and adding 0x30 raises it to
        // between 48 and 175. No channel carries into the next, and the same name always gives the
        // same colour.
        int w = 160, h = 90, rgb = 0x303030 + (name.hashCode() & 0x7F7F7F);
        // Each scanline starts with filter type 0 (none), followed by 160 RGB triples, for 481
        // bytes; all 90 rows are identical.
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        // DeflaterOutputStream writes the zlib format that IDAT needs, and closing it finishes the
        // stream before the bytes are read.
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        // IHDR holds the width and height, then bit depth 8, colour type 2 (RGB), and compression,
        // filter and interlace methods 0.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * Each chunk is a big-endian length of the data alone, then the type, the data, and a CRC-32
     * over type and data.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] d) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(US_ASCII);
        crc.update(t);
        crc.update(d);
        out.writeBytes(ByteBuffer.allocate(4).putInt(d.length).array());
        out.writeBytes(t);
        out.writeBytes(d);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        // A byte[] body goes out as it is; anything else is sent as the UTF-8 text of its
        // toString.
        byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        // A length of -1 tells HttpServer no body follows. It is used for HEAD requests and empty
        // bodies because 0 would mean a chunked body.
        ex.sendResponseHeaders(code, head || b.length == 0 ? -1 : b.length);
        if (!head) {
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        }
    }
}
