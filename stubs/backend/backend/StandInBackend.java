// Stand-in for the app's HTTP backend (which can't be had here): a plain JDK HttpServer on
// 127.0.0.1. The app's request URLs keep their paths and only have scheme, host and port replaced
// by baseUrl(), so routing is on the full path (e.g. POST /foxtrot/applogin). POST bodies may be
// JSON or form-url-encoded; GETs of the WebView map pages answer small HTML pages; anything else
// is a 404 with a JSON error.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInBackend {

    /** A reply: status, content type and bytes. */
    record Reply(int status, String contentType, byte[] bytes) {
        static Reply json(JsonNode node) {
            return json(200, node);
        }

        static Reply json(int status, JsonNode node) {
            try {
                return new Reply(status, "application/json; charset=utf-8", Store.JSON.writeValueAsBytes(node));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            ObjectNode o = Req.object();
            o.put("status", "failure");
            o.put("msg", message);
            o.put("message", message);
            return json(status, o);
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Function<Req, Reply>> routes = new TreeMap<>();

    private StandInBackend(HttpServer server, ExecutorService pool, Store store) {
        this.server = server;
        this.pool = pool;
        this.store = store;
        new FleetApi(store).register(routes);
        new RailApi(store).register(routes);
        new YardApi(store).register(routes);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh store loaded from the seed. */
    public static StandInBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-backend");
                t.setDaemon(true);
                return t;
            });
            StandInBackend b = new StandInBackend(server, pool, Store.load());
            server.createContext("/", b::handle);
            server.setExecutor(pool);
            server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in backend on port " + port + ": " + e.getMessage(), e);
        }
    }

    private static StandInBackend shared;

    /** One server for the whole JVM (the tests' and the launcher's), with the app's backend setting pointed at it. */
    public static synchronized StandInBackend shared() {
        if (shared == null) {
            shared = start(0);
            System.setProperty("app.backend.url", shared.baseUrl());
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** The POST paths served (for the launcher and tests). */
    public java.util.Set<String> paths() {
        return java.util.Collections.unmodifiableSet(routes.keySet());
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws InterruptedException {
        int port = a.length > 0 ? Integer.parseInt(a[0].trim()) : 8085;
        StandInBackend b = start(port);
        System.out.println(b.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            if (path == null || path.isEmpty()) path = "/";
            String key = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            byte[] raw = ex.getRequestBody().readAllBytes();
            ObjectNode body;
            try {
                body = parseBody(raw, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestURI().getRawQuery());
            } catch (IOException bad) {
                store.log(method, key, null);
                send(ex, Reply.error(400, "Malformed request body: " + bad.getMessage()));
                return;
            }
            store.log(method, key, body);
            Function<Req, Reply> route = routes.get(key);
            synchronized (store) {
                if (route != null) {
                    reply = route.apply(new Req(method, key, body, store));
                } else if ((method.equals("GET") || method.equals("HEAD")) && Pages.handles(path)) {
                    reply = Reply.html(Pages.page(store, path));
                } else {
                    reply = Reply.error(404, "No such endpoint: " + method + " " + path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Stand-in backend error: " + e);
        }
        send(ex, reply);
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(reply.status(), head ? -1 : reply.bytes().length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.bytes());
            }
        }
        ex.close();
    }

    /** JSON or form-url-encoded body (sniffed when the type is missing), merged with the query. */
    static ObjectNode parseBody(byte[] raw, String contentType, String rawQuery) throws IOException {
        ObjectNode body = Req.object();
        if (rawQuery != null && !rawQuery.isEmpty()) formInto(body, rawQuery);
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return body;
        String type = contentType == null ? "" : contentType.toLowerCase();
        boolean json = type.contains("json") || (!type.contains("form") && (text.startsWith("{") || text.startsWith("[")));
        if (json) {
            JsonNode n = Store.JSON.readTree(text);
            if (n instanceof ObjectNode o) body.setAll(o);
            else if (n != null) body.set("_body", n);
        } else {
            formInto(body, text);
        }
        return body;
    }

    private static void formInto(ObjectNode body, String form) {
        Map<String, Integer> seen = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (seen.merge(k, 1, Integer::sum) > 1) {
                // a repeated key becomes a list
                JsonNode prev = body.get(k);
                if (prev.isArray()) ((com.fasterxml.jackson.databind.node.ArrayNode) prev).add(v);
                else body.putArray(k).add(prev.asText()).add(v);
            } else {
                body.put(k, v);
            }
        }
    }
}
