/*
 * Local replacement of the merchant app's REST server, which can't be had: a JDK HTTP server that
 * answers every call of ApiInterface from state kept in memory and seeded from seed.json. Tests and
 * the start command run it in-process on a free port of 127.0.0.1; it also runs by itself
 * (main). Each endpoint does the real work on the state (filters, paging, tokens, create, update,
 * delete); nothing is answered from a fixed reply.
 */
package localserver;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class LocalServer {
    private final HttpServer http;
    /** All the server's data; handlers read and change it under this object's lock. */
    public final ServerState state;
    private final Map<String, BiFunction<JsonObject, JsonObject, JsonObject>> guarded = new HashMap<>();
    private final Map<String, java.util.function.Function<JsonObject, JsonObject>> open = new HashMap<>();

    public LocalServer(ServerState state, int port) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        Endpoints.register(this);
    }

    /** Starts on a free port with the seed data. */
    public static LocalServer start() throws IOException {
        LocalServer server = new LocalServer(ServerState.seeded(), 0);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(ServerState.seeded(), args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.http.start();
        System.out.println("local server on " + server.baseUrl());
    }

    /** The base URL the app's AppModule.BASE_URL is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** An endpoint that needs no token. */
    void open(String path, java.util.function.Function<JsonObject, JsonObject> handler) {
        open.put(path, handler);
    }

    /** An endpoint for a signed-in user: the handler gets the request and the user of the token. */
    void guarded(String path, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        guarded.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith("/api/") ? path.substring("/api/".length()) : "";
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return;
        }
        JsonObject response;
        synchronized (state) {
            if (open.containsKey(name)) {
                response = open.get(name).apply(request);
            } else if (guarded.containsKey(name)) {
                JsonObject user = state.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    reply(exchange, 401, null);
                    return;
                }
                response = guarded.get(name).apply(request, user);
            } else {
                reply(exchange, 404, null);
                return;
            }
            state.log.add(name + " " + request);
        }
        reply(exchange, 200, response);
    }

    private void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope every answer carries: DoneCorrect true and no messages. */
    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("DoneCorrect", true);
        o.addProperty("Message", "");
        o.addProperty("Status", 0);
        o.add("Messages", new JsonArray());
        return o;
    }

    /** A business error: DoneCorrect false with the text as the first message. */
    static JsonObject refused(String message) {
        JsonObject o = ok();
        o.addProperty("DoneCorrect", false);
        o.addProperty("Status", 1);
        JsonObject m = new JsonObject();
        m.addProperty("Message", message);
        m.addProperty("Type", 1);
        o.getAsJsonArray("Messages").add(m);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull || e.getAsString().isEmpty() ? fallback : e.getAsLong();
    }
}
