// Stand-in for the group's official site (https://www.nogizaka46.com): the pages and APIs the app
// fetches from it, served on 127.0.0.1 from the data files under <data dir>/site (see
// stubs/data/README.md). Every answer is computed from the request and those files:
//   GET /s/n46/api/list/comment?kiji=<id>&rw=<rows, 0 = all>&st=<start>&callback=<name>
//       -> <callback>({"count":"<n>","data":[{kijicode,code,body,comment1,date}...]});
//   GET /s/n46/api/list/schedule?dy=<yyyyMM|yyyyMMdd>&members=<url-encoded {"member":[idStr...]}>&ct=<code>
//       -> res({"count":"<n>","data":[{code,title,text,date,start_time,end_time,cate,link,arti_code}...]});
//   GET <a news or blog page path from pages.json> -> that page's HTML
//   GET <an image path from images.json> -> a solid-colour PNG
// Anything else answers 404.
package localsite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves the site data over HTTP on the loopback address. The constructor reads comments.json,
 * schedule.json, pages.json and images.json once, keys the pages by their path and turns each
 * image colour into PNG bytes, so requests only read these fields. handle routes each GET by its
 * exact path to the comment or schedule API, which filter the loaded JSON and wrap it as JSONP, or
 * to the news, blog or image maps; other methods get 405 and unknown paths 404. A RuntimeException
 * raised while answering, such as a bad number or callback name, becomes a 400 with its message,
 * and the exchange is closed whatever the outcome.
 */
public final class LocalSite {
    private static final String COMMENT_API = "/s/n46/api/list/comment";
    private static final String SCHEDULE_API = "/s/n46/api/list/schedule";
    private static final Pattern CALLBACK = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$.]*");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonArray comments;
    private final JsonObject schedule;
    private final Map<String, JsonObject> newsPages = new HashMap<>();
    private final Map<String, JsonObject> blogPages = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private LocalSite(File dataDir) throws IOException {
        File site = new File(dataDir, "site");
        comments = read(new File(site, "comments.json")).getAsJsonArray();
        schedule = read(new File(site, "schedule.json")).getAsJsonObject();
        JsonObject pages = read(new File(site, "pages.json")).getAsJsonObject();
        for (JsonElement page : pages.getAsJsonArray("news")) {
            newsPages.put(page.getAsJsonObject().get("path").getAsString(), page.getAsJsonObject());
        }
        for (JsonElement page : pages.getAsJsonArray("blogs")) {
            blogPages.put(page.getAsJsonObject().get("path").getAsString(), page.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> image : read(new File(site, "images.json")).getAsJsonObject().entrySet()) {
            images.put(image.getKey(), png(Integer.parseInt(image.getValue().getAsString().substring(1), 16)));
        }
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port) over the files in dataDir/site.
     * Its base URL is baseUrl(server); stop it with server.stop(0).
     */
    public static HttpServer start(int port, File dataDir) throws IOException {
        LocalSite site = new LocalSite(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", site::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-site");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    /** For example http://127.0.0.1:8046 (no trailing slash). */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Arguments: [port, default 8046] [data dir, default stubs/data]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8046;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        System.out.println(baseUrl(start(port, dataDir)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "method not allowed\n");
            } else if (COMMENT_API.equals(path)) {
                comments(exchange, query);
            } else if (SCHEDULE_API.equals(path)) {
                schedule(exchange, query);
            } else if (newsPages.containsKey(path)) {
                send(exchange, 200, "text/html; charset=utf-8", newsPage(newsPages.get(path)));
            } else if (blogPages.containsKey(path)) {
                send(exchange, 200, "text/html; charset=utf-8", blogPage(blogPages.get(path)));
            } else if (images.containsKey(path)) {
                send(exchange, 200, "image/png", images.get(path));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found\n");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", "bad request: " + e.getMessage() + "\n");
        } finally {
            exchange.close();
        }
    }

    /** The article's comments, oldest first, from st on, at most rw of them (rw 0: all). */
    private void comments(HttpExchange exchange, Map<String, String> query) throws IOException {
        String kiji = String.valueOf(Long.parseLong(required(query, "kiji")));
        int rows = Integer.parseInt(query.getOrDefault("rw", "0"));
        int start = Integer.parseInt(query.getOrDefault("st", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement comment : comments) {
            if (kiji.equals(comment.getAsJsonObject().get("kijicode").getAsString())) {
                found.add(comment.getAsJsonObject());
            }
        }
        JsonArray data = new JsonArray();
        for (int i = start; i < found.size() && (rows == 0 || data.size() < rows); i++) {
            data.add(found.get(i));
        }
        jsonp(exchange, query, found.size(), data);
    }

    /**
     * Entries of the month (dy=yyyyMM) or day (dy=yyyyMMdd), with at least one of the given members
     * in arti_code (members absent: any), of the category whose code is ct (ct absent: any).
     */
    private void schedule(HttpExchange exchange, Map<String, String> query) throws IOException {
        String dy = required(query, "dy");
        if (!dy.matches("\\d{6}|\\d{8}")) {
            throw new IllegalArgumentException("dy must be yyyyMM or yyyyMMdd");
        }
        Set<String> members = null;
        if (query.containsKey("members")) {
            members = new HashSet<>();
            JsonElement ids = JsonParser.parseString(query.get("members")).getAsJsonObject().get("member");
            if (ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    members.add(id.getAsString());
                }
            } else {
                // Android's JSONObject.put(name, list) stores the list's toString, so the app's
                // {"member":[…]} arrives as {"member":"[48001, 48003]"}.
                for (String id : ids.getAsString().replaceAll("^\\[|]$", "").split(",")) {
                    if (!id.trim().isEmpty()) members.add(id.trim());
                }
            }
        }
        String categoryName = null;
        String ct = query.get("ct");
        if (ct != null && !ct.isEmpty()) {
            categoryName = "";
            for (JsonElement category : schedule.getAsJsonArray("categories")) {
                if (ct.equals(category.getAsJsonObject().get("code").getAsString())) {
                    categoryName = category.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : schedule.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            String[] date = entry.get("date").getAsString().split("/");
            String day = String.format("%04d%02d%02d",
                    Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
            if (!day.startsWith(dy)) continue;
            if (categoryName != null && !categoryName.equals(entry.get("cate").getAsString())) continue;
            if (members != null && !hasMember(entry.getAsJsonArray("arti_code"), members)) continue;
            data.add(entry);
        }
        jsonp(exchange, query, data.size(), data);
    }

    private static boolean hasMember(JsonArray artiCode, Set<String> members) {
        for (JsonElement group : artiCode) {
            for (JsonElement id : group.getAsJsonArray()) {
                if (members.contains(id.getAsString())) return true;
            }
        }
        return false;
    }

    /** One line, <callback>(<json>); the callback is the query's, else res. */
    private static void jsonp(HttpExchange exchange, Map<String, String> query, int count, JsonArray data)
            throws IOException {
        String callback = query.getOrDefault("callback", "res");
        if (!CALLBACK.matcher(callback).matches()) {
            throw new IllegalArgumentException("bad callback");
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", String.valueOf(count));
        body.add("data", data);
        send(exchange, 200, "text/javascript; charset=utf-8", callback + "(" + GSON.toJson(body) + ");");
    }

    /** The body sits in one div that "div.p-article__text", "main.b--mn div.nd--de" and "div.article" all select. */
    private static String newsPage(JsonObject page) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + text(page, "title") + "</title></head>\n"
                + "<body><main class=\"b--mn\">\n"
                + "<h1 class=\"news-title\">" + text(page, "title") + "</h1>\n"
                + "<p class=\"news-date\">" + text(page, "date") + "</p>\n"
                + "<p class=\"news-category\">" + text(page, "category") + "</p>\n"
                + "<div class=\"nd--de p-article__text article\">\n" + body(page) + "</div>\n"
                + "</main></body></html>\n";
    }

    private static String blogPage(JsonObject page) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + text(page, "title") + "</title></head>\n"
                + "<body><main class=\"blog\"><article class=\"blog-article\">\n"
                + "<h1 class=\"blog-title\">" + text(page, "title") + "</h1>\n"
                + "<p class=\"blog-author\">" + text(page, "author") + "</p>\n"
                + "<p class=\"blog-date\">" + text(page, "date") + "</p>\n"
                + "<div class=\"blog-body\">\n" + body(page) + "</div>\n"
                + "</article></main></body></html>\n";
    }

    /** Each body part is a paragraph: {"text": …} or {"image": url}. */
    private static String body(JsonObject page) {
        StringBuilder html = new StringBuilder();
        for (JsonElement element : page.getAsJsonArray("body")) {
            JsonObject part = element.getAsJsonObject();
            if (part.has("image")) {
                html.append("<p><img src=\"").append(text(part, "image")).append("\"></p>\n");
            } else {
                html.append("<p>").append(text(part, "text")).append("</p>\n");
            }
        }
        return html.toString();
    }

    private static String text(JsonObject object, String key) {
        return object.get(key).getAsString().replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A 16x16 RGB PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String required(Map<String, String> query, String key) {
        String value = query.get(key);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + key);
        }
        return value;
    }

    private static JsonElement read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
