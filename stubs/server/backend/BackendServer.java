// Stand-in for the app's backend (a server that can't be had here): a small HTTP server on
// loopback serving the routes the app calls. State is kept in memory, seeded from
// stubs/server/seed.json; each answer is computed from the request and that state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The headers the app sends its access token in (ValmeraApiService's @Header params). */
    static final String[] TOKEN_HEADERS = {"x-access-token", "x-wl-access-token", "x-cms-access-token"};

    public static final Gson GSON = new Gson();

    public interface Handler {
        Response handle(Request request);
    }

    /** Thrown by a handler to answer with an error status and message. */
    public static class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The JSON body, or the form fields as strings; an empty object when there is none. */
        public JsonObject body = new JsonObject();
        /** The JSON body when it is not an object (an array), else null. */
        public JsonElement rawBody;
        /** The seed user whose token came with the request, or null. */
        public JsonObject user;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            return Integer.parseInt(params.get(name));
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryAll(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        public int queryInt(String name, int fallback) {
            String value = query(name);
            return value == null || value.isEmpty() || value.equals("null") ? fallback : Integer.parseInt(value);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public boolean has(String name) {
            return body.has(name) && !body.get(name).isJsonNull();
        }

        public String str(String name) {
            return has(name) ? body.get(name).getAsString() : null;
        }

        public int bodyInt(String name, int fallback) {
            return has(name) ? body.get(name).getAsInt() : fallback;
        }

        /** The user's id, for routes that need a logged-in user. */
        public int userId() {
            return user.get("id").getAsInt();
        }
    }

    public static class Response {
        public final int status;
        public final JsonElement body;

        public Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public static Response ok(Object body) {
            return new Response(200, body instanceof JsonElement ? (JsonElement) body : GSON.toJsonTree(body));
        }

        /** The common envelope: {"data": data, "message": message}. */
        public static Response data(Object data, String message) {
            JsonObject out = new JsonObject();
            out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            out.addProperty("message", message);
            return ok(out);
        }

        public static Response message(String message) {
            JsonObject out = new JsonObject();
            out.addProperty("message", message);
            return ok(out);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            String p = strip(path);
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(p);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(p.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    /** The in-memory state: one array per table, as in seed.json. */
    public JsonObject state;

    public BackendServer() throws IOException {
        reset();
        // Route groups, one line each.
        backend.routes.TestRoutes.register(this);
        backend.routes.FeeRoutes.register(this);
        backend.routes.EnquiryRoutes.register(this);
        backend.routes.MessageRoutes.register(this);
        backend.routes.BatchTimingRoutes.register(this);
        backend.routes.AttendanceRoutes.register(this);
        backend.routes.LiveRoutes.register(this);
        backend.routes.HomeRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's base-URL setting points at, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Reloads the state from the seed file. */
    public synchronized void reset() throws IOException {
        state = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
    }

    /** A route that needs a known user's access token. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route the app calls without an access token. */
    public void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    // ---- state helpers -------------------------------------------------------------------

    public JsonArray table(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The row of a table whose field equals the value (compared as strings), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return row.getAsJsonObject();
        }
        return null;
    }

    /** Like find, but answers 404 when there is no such row. */
    public JsonObject require(String table, String field, Object value) {
        JsonObject row = find(table, field, value);
        if (row == null) throw new Failure(404, table + " " + value + " not found");
        return row;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** One more than the largest "id" in the table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private static String strip(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Response response;
        try {
            response = dispatch(ex);
        } catch (Failure f) {
            response = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            response = error(400, String.valueOf(e));
        }
        byte[] out = (response.body == null ? JsonNull.INSTANCE : response.body).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(response.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("status", status);
        return new Response(status, body);
    }

    private Response dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = strip(ex.getRequestURI().getRawPath());
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Request request = new Request(method, path);
            for (int i = 0; i < route.names.size(); i++) request.params.put(route.names.get(i), decode(m.group(i + 1)));
            parseQuery(ex.getRequestURI().getRawQuery(), request.query);
            ex.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            readBody(ex.getRequestBody(), request);
            synchronized (this) {
                request.user = userFor(request);
                if (!route.open && request.user == null) return error(401, "Invalid access token");
                return route.handler.handle(request);
            }
        }
        return error(404, "No route for " + method + " /" + path);
    }

    private JsonObject userFor(Request request) {
        for (String header : TOKEN_HEADERS) {
            String token = request.header(header);
            if (token != null && !token.isEmpty()) return find("users", "token", token);
        }
        return null;
    }

    private static void readBody(InputStream in, Request request) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        String type = String.valueOf(request.header("content-type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, List<String>> form = new HashMap<>();
            parseQuery(text, form);
            form.forEach((k, v) -> request.body.addProperty(k, v.get(0)));
            return;
        }
        JsonElement json = JsonParser.parseString(text);
        if (json.isJsonObject()) request.body = json.getAsJsonObject();
        else request.rawBody = json;
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
