package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stands in for the app's content backend (https://backend.example/api/, not reachable here): a
 * local HTTP server on 127.0.0.1 that answers the app's two calls from stubs/backend/sample-content.json
 * (path relative to the project root): GET /api/?action=getLanguages gives the "languages" list,
 * GET /api/?action=getModule&id_language=N gives "modules"[N] (404 for an unknown id or action).
 */
public final class BackendServer {
    private static HttpServer server;
    private static int lastPort;

    private BackendServer() {
    }

    /**
     * Starts the server (if not running) and returns its base URL. Port 0 takes the port of the
     * last run, else any free port, so a restarted server keeps the URL the app has cached.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return "http://127.0.0.1:" + lastPort + "/api/";
        }
        JsonObject content = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/sample-content.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port == 0 ? lastPort : port), 0);
        lastPort = server.getAddress().getPort();
        server.createContext("/api/", exchange -> answer(exchange, content));
        server.start();
        return "http://127.0.0.1:" + lastPort + "/api/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JsonObject content) throws IOException {
        String action = exchange.getRequestURI().getPath().equals("/api/") ? queryValue(exchange, "action") : null;
        JsonElement body = null;
        if ("getLanguages".equals(action)) {
            body = content.get("languages");
        } else if ("getModule".equals(action)) {
            body = content.getAsJsonObject("modules").get(queryValue(exchange, "id_language"));
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryValue(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0 && URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
