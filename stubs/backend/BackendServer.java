/*
 * Stand-in for the app's HTTP backend, which can't be had here. Every answer is computed from
 * catalog.json (the class-path resource /backend/catalog.json): lists are filtered, sorted, paged
 * and deleted for real, with no canned answers. It is started in-process by the tests and by the
 * README's start command; each start begins from a fresh copy of the catalog.
 */
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public final class BackendServer {
    public static final int DEFAULT_PORT = 18089;

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Comparator<Goods> BY_SALES = Comparator.comparingInt((Goods g) -> g.sales).reversed();

    // Catalog shapes (as in catalog.json).
    private static final class Catalog {
        List<Category> categories; List<Goods> goods; List<String> rounds; List<Hot> hot;
        List<String> favorites; List<String> history; List<Note> editor;
    }
    private static final class Category { int cid; String name; }
    private static final class Goods {
        String id, title, image, start, end, group; double price, couponValue; int sales, cid; boolean pick;
    }
    private static final class Hot { String name, describe; int act; }
    private static final class Note { String goods, note; }

    // Answer shapes.
    private static final class Item {
        String id, title, image; double price, couponValue; int sales, cid, invalid;
    }
    private static final class Pick { List<Item> list; long saving; }
    private static final class Round { String round, roundShow; int status; }
    private static final class RoundAnswer { String currentRound; int isStarted; List<Entry> list; }
    private static final class Entry {
        String id, goodsId, title, image, price, couponValue, sellNum; long startTime; Integer type; List<Entry> list;
    }
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        BadRequest(String m) { super(m); }
    }

    private final HttpServer server;
    private final Catalog catalog;
    private final Map<String, Goods> byId = new HashMap<>();

    private BackendServer(HttpServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
        catalog.goods.forEach(g -> byId.put(g.id, g));
        catalog.rounds.sort(Comparator.naturalOrder());
        server.createContext("/", this::handle);
    }

    /** The port setting: system property backend.port, else DEFAULT_PORT. */
    public static int port() {
        return Integer.getInteger("backend.port", DEFAULT_PORT);
    }

    /** Binds the loopback address on the given port, loads a fresh catalog and starts serving. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, loadCatalog());
        http.start();
        return backend;
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        InetSocketAddress at = start(port()).server.getAddress();
        System.out.println("Backend running at http://" + at.getAddress().getHostAddress() + ":" + at.getPort() + "/");
    }

    private static Catalog loadCatalog() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/catalog.json")) {
            if (in == null) throw new IOException("class-path resource /backend/catalog.json not found");
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalog.class);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            boolean delete = path.equals("/favorites/delete");
            if (!method.equals("GET") && !(delete && method.equals("POST"))) {
                send(ex, 405, "application/json", GSON.toJson(Map.of("error", "method not allowed")));
                return;
            }
            try {
                Map<String, String> q = params(ex.getRequestURI().getRawQuery());
                if (delete && method.equals("POST")) q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Object answer = route(path, q);
                if (answer == null) send(ex, 404, "application/json", GSON.toJson(Map.of("error", "not found")));
                else if (answer instanceof String html) send(ex, 200, "text/html", html);
                else send(ex, 200, "application/json", GSON.toJson(answer));
            } catch (BadRequest e) {
                send(ex, 400, "application/json", GSON.toJson(Map.of("error", e.getMessage())));
            }
        }
    }

    private Object route(String path, Map<String, String> q) {
        switch (path) {
            case "/categories": return catalog.categories;
            case "/goods": {
                int cid = number(q, "cid", null), page = number(q, "page", 1), size = number(q, "size", 20);
                Comparator<Goods> order = switch (q.getOrDefault("order", "sales")) {
                    case "sales" -> BY_SALES;
                    case "price" -> Comparator.comparingDouble((Goods g) -> g.price);
                    case "newest" -> Comparator.comparing((Goods g) -> time(g.start)).reversed();
                    default -> throw new BadRequest("order must be sales, price or newest");
                };
                return items(catalog.goods.stream().filter(g -> g.cid == cid).sorted(order)
                        .skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
            }
            case "/pick": {
                Pick pick = new Pick();
                pick.list = items(bySales(g -> g.pick));
                pick.saving = Math.round(catalog.goods.stream().filter(g -> g.pick).mapToDouble(g -> g.couponValue).sum());
                return pick;
            }
            case "/nine": {
                int cid = number(q, "cid", null);
                return items(bySales(g -> g.cid == cid && g.price <= 9.9));
            }
            case "/search": {
                String k = q.getOrDefault("keyword", "").trim().toLowerCase();
                return k.isEmpty() ? List.of() : items(bySales(g -> g.title.toLowerCase().contains(k)
                        || catalog.categories.stream().anyMatch(c -> c.cid == g.cid && c.name.toLowerCase().contains(k))));
            }
            case "/hot": return catalog.hot;
            case "/rounds": return rounds(LocalTime.now());
            case "/round": return round(q.getOrDefault("round", ""));
            case "/favorites": return items(goodsOf(catalog.favorites));
            case "/favorites/delete": {
                List<String> ids = Arrays.asList(q.getOrDefault("ids", "").split(","));
                catalog.favorites.removeIf(ids::contains); // requests run one at a time on the server's thread
                return items(goodsOf(catalog.favorites));
            }
            case "/history": return items(goodsOf(catalog.history));
            case "/editor": return editor();
            default: return null;
        }
    }

    private List<Round> rounds(LocalTime now) {
        List<String> times = catalog.rounds;
        int current = 0;
        for (int i = 0; i < times.size(); i++) if (!LocalTime.parse(times.get(i)).isAfter(now)) current = i;
        List<Round> out = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            Round r = new Round();
            r.round = r.roundShow = times.get(i);
            r.status = Integer.compare(i, current) + 1;
            out.add(r);
        }
        return out;
    }

    private RoundAnswer round(String asked) {
        List<Round> rounds = rounds(LocalTime.now());
        RoundAnswer answer = new RoundAnswer();
        answer.currentRound = rounds.stream().filter(r -> r.status == 1).map(r -> r.round).findFirst().orElse("");
        answer.isStarted = rounds.stream().anyMatch(r -> r.round.equals(asked) && r.status != 2) ? 1 : 0;
        answer.list = new ArrayList<>();
        int i = catalog.rounds.indexOf(asked);
        if (i < 0) return answer;
        LocalTime from = LocalTime.parse(asked);
        LocalTime to = i + 1 < catalog.rounds.size() ? LocalTime.parse(catalog.rounds.get(i + 1)) : null;
        Map<String, Entry> groups = new LinkedHashMap<>();
        catalog.goods.stream().sorted(BY_SALES).forEach(g -> {
            LocalTime t = time(g.start).toLocalTime();
            if (t.isBefore(from) || (to != null && !t.isBefore(to))) return;
            boolean grouped = g.group != null && !g.group.isEmpty();
            Entry head = grouped ? groups.get(g.group) : null;
            if (head != null) { head.list.add(entry(g)); return; }
            Entry e = entry(g);
            e.type = grouped ? 2 : 1;
            if (grouped) { e.list = new ArrayList<>(); groups.put(g.group, e); }
            answer.list.add(e);
        });
        answer.list.stream().filter(e -> e.list != null && e.list.isEmpty()).forEach(e -> { e.list = null; e.type = 1; });
        return answer;
    }

    private String editor() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>小编推荐</title></head>\n<body>\n<h1>小编推荐</h1>\n");
        for (Note n : catalog.editor) {
            Goods g = byId.get(n.goods);
            if (g == null) continue;
            html.append("<p>").append(esc(n.note)).append(" —— ").append(esc(g.title))
                .append("，¥").append(plain(g.price)).append("</p>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    private List<Goods> bySales(java.util.function.Predicate<Goods> keep) {
        return catalog.goods.stream().filter(keep).sorted(BY_SALES).collect(Collectors.toList());
    }

    private List<Goods> goodsOf(List<String> ids) {
        return ids.stream().map(byId::get).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static List<Item> items(List<Goods> goods) {
        LocalDateTime now = LocalDateTime.now();
        return goods.stream().map(g -> {
            Item it = new Item();
            it.id = g.id; it.title = g.title; it.image = g.image; it.price = g.price;
            it.couponValue = g.couponValue; it.sales = g.sales; it.cid = g.cid;
            it.invalid = time(g.end).isBefore(now) ? 1 : 0;
            return it;
        }).collect(Collectors.toList());
    }

    private static Entry entry(Goods g) {
        Entry e = new Entry();
        e.id = e.goodsId = g.id; e.title = g.title; e.image = g.image;
        e.price = plain(g.price); e.couponValue = plain(g.couponValue); e.sellNum = String.valueOf(g.sales);
        e.startTime = LocalDate.now().atTime(time(g.start).toLocalTime()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return e;
    }

    private static LocalDateTime time(String stamp) { return LocalDateTime.parse(stamp, STAMP); }
    private static String plain(double d) { return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }
    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static int number(Map<String, String> q, String name, Integer fallback) {
        String v = q.getOrDefault(name, "").trim();
        if (v.isEmpty() && fallback != null) return fallback;
        try {
            int n = Integer.parseInt(v);
            if (n >= 1 || name.equals("cid")) return n;
        } catch (NumberFormatException e) { /* answered below */ }
        throw new BadRequest("missing or bad number parameter " + name + "=" + v);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new BadRequest("bad query encoding");
            }
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
