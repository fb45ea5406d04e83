/*
 * Stand-in for the wallpaper server, whose real address the app does not have: a small HTTP server on
 * this machine (com.sun.net.httpserver) answering every call of remote.ApiService from a data set of
 * its own: categories, wallpapers with their category and title, each image a small solid-colour PNG
 * drawn when asked for. It pages lists by page (from 0) and pageSize (10), filters wallpapers by
 * category (cat), searches titles (query), keeps registered tokens and counts reports.
 *
 * A run or a test starts it with WallpaperServer.start(0) (any free port) and points the app at it with
 * System.setProperty("app.server", server.url()); `main` serves on a given port (8080, the app's default).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import javax.imageio.ImageIO;

public final class WallpaperServer {
    public record Category(long id, String name, Long parent) {}

    public record Wallpaper(long id, String title, String category) {}

    public static final List<Category> CATEGORIES = List.of(
            new Category(1, "Nature", null), new Category(2, "City", null), new Category(3, "Space", null),
            new Category(4, "Animals", null), new Category(5, "Forest", 1L));

    public static final List<Wallpaper> WALLPAPERS = new ArrayList<>();

    static {
        String[][] titles = {
                {"Nature", "Blue Lake", "Green Valley", "Misty Mountain", "Sunset Beach", "Quiet River", "Autumn Leaves"},
                {"City", "Night Street", "City Lights", "Old Bridge", "Rainy Avenue", "Tower View"},
                {"Space", "Red Planet", "Blue Nebula", "Moon Rise", "Star Field", "Dark Galaxy"},
                {"Animals", "Sleeping Cat", "Running Horse", "Lake Swan", "Snow Fox", "Forest Deer"},
                {"Forest", "Pine Forest", "Forest Path", "Mossy Stone"}};
        for (String[] category : titles)
            for (int i = 1; i < category.length; i++)
                WALLPAPERS.add(new Wallpaper(WALLPAPERS.size() + 1, category[i], category[0]));
    }

    private static final String[][] APPS = {{"Sample Clock", "sample.clock"}, {"Sample Notes", "sample.notes"}};

    /** The tokens registered so far. */
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> reports = new ConcurrentHashMap<>();
    private final HttpServer http;

    private WallpaperServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/register", ex -> answer(ex, this::register));
        http.createContext("/apps", ex -> answer(ex, this::apps));
        http.createContext("/categories", ex -> answer(ex, this::categories));
        http.createContext("/wallpapers", ex -> answer(ex, this::wallpapers));
        http.createContext("/search", ex -> answer(ex, this::search));
        http.createContext("/report", ex -> answer(ex, this::report));
        http.createContext("/images/", this::image);
    }

    public static WallpaperServer start(int port) throws IOException {
        WallpaperServer server = new WallpaperServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("wallpaper stand-in server at " + server.url());
    }

    /** The base address the app's API calls go to. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** How many reports of this type came for this wallpaper. */
    public int reports(long id, String type) {
        return reports.getOrDefault(id + ":" + type, 0);
    }

    private String register(Map<String, String> p) {
        String token = p.getOrDefault("token", "");
        if (token.isEmpty()) return "{\"status\":\"0\"}";
        tokens.add(token);
        return "{\"status\":\"1\"}";
    }

    private String report(Map<String, String> p) {
        reports.merge(p.get("id") + ":" + p.get("type"), 1, Integer::sum);
        return "{\"status\":\"1\"}";
    }

    private String apps(Map<String, String> p) {
        List<String> items = new ArrayList<>();
        for (String[] app : APPS)
            items.add("{\"name\":" + quote(app[0]) + ",\"packageName\":" + quote(app[1]) + "}");
        return array(page(items, p));
    }

    private String categories(Map<String, String> p) {
        List<String> items = new ArrayList<>();
        for (Category c : CATEGORIES)
            items.add("{\"id\":" + c.id() + ",\"name\":" + quote(c.name()) + ",\"parent\":" + c.parent()
                    + ",\"query\":" + quote(c.name().toLowerCase(Locale.ROOT))
                    + ",\"imageUrl\":\"category" + c.id() + ".png\"}");
        return array(page(items, p));
    }

    private String wallpapers(Map<String, String> p) {
        String cat = p.get("cat");
        List<String> items = new ArrayList<>();
        for (Wallpaper w : WALLPAPERS)
            if (cat == null || cat.isEmpty() || w.category().equalsIgnoreCase(cat)) items.add(json(w));
        return array(page(items, p));
    }

    private String search(Map<String, String> p) {
        String query = p.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<String> items = new ArrayList<>();
        for (Wallpaper w : WALLPAPERS)
            if (!query.isEmpty() && w.title().toLowerCase(Locale.ROOT).contains(query)) items.add(json(w));
        return "{\"results\":" + array(items) + "}";
    }

    /** A solid-colour PNG: wallpaper N at images/N.png, category N at images/categoryN.png. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/images/".length());
        long id;
        try {
            id = Long.parseLong(name.replaceFirst("^category", "").replaceFirst("\\.png$", ""));
        } catch (NumberFormatException e) {
            id = -1;
        }
        boolean category = name.startsWith("category");
        if (id < 1 || id > (category ? CATEGORIES.size() : WALLPAPERS.size())) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(18, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 0.13f + (category ? 0.5f : 0f)) % 1f, 0.6f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static String json(Wallpaper w) {
        return "{\"id\":" + w.id() + ",\"title\":" + quote(w.title()) + ",\"imageUrl\":\"" + w.id() + ".png\""
                + ",\"category\":" + quote(w.category()) + "}";
    }

    private static List<String> page(List<String> items, Map<String, String> p) {
        int page = Math.max(0, Integer.parseInt(p.getOrDefault("page", "0")));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = Math.min(items.size(), page * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static String array(List<String> items) {
        return "[" + String.join(",", items) + "]";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Reads the query string and, for a POST, the form body, then sends the handler's JSON. */
    private static void answer(HttpExchange ex, Function<Map<String, String>, String> handler) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        byte[] body;
        try {
            body = handler.apply(params).getBytes(StandardCharsets.UTF_8);
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", new byte[0]);
            return;
        }
        send(ex, 200, "application/json", body);
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
