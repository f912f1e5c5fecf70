// Stand-in for the app's two servers (the registration server and the school's API host), which
// can't be had here. It listens on loopback and answers each request from one JSON file per
// endpoint path in its data folder (stubs/backend/data/<path>.json); a path with no file answers
// 404; a file that is named by the path itself (a picture under photos/) is sent as it is.
// "{{host}}" in a JSON file becomes this server's own address, so that the registration answer
// points the app back here. A sign-in (the login id in its "userName" field) picks the user whose
// own answers, in users/<login id>/<path>.json, come first until the next sign-in; a path with no
// file there answers from the shared one. What the app sent is kept for a look (requests()).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendStandIn {

    /** One request as the app sent it: the path, its query or form fields, and the raw body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final String body;

        Request(String method, String path, Map<String, String> fields, String body) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.body = body;
        }
    }

    private final HttpServer server;
    private volatile Path data;
    private volatile String user = "";
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger inFlight = new AtomicInteger();

    public BackendStandIn(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public BackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The data folder the answers come from. */
    public Path data() {
        return data;
    }

    /** Answers from another data folder from now on. */
    public void useData(Path folder) {
        data = folder.toAbsolutePath().normalize();
    }

    /** The requests that came in and were not answered yet. */
    public int inFlight() {
        return inFlight.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            Map<String, String> fields = new LinkedHashMap<>();
            parseFields(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseFields(body, fields);
            }
            requests.add(new Request(exchange.getRequestMethod(), path, fields, body));

            if (fields.containsKey("userName")) {
                user = fields.get("userName");
            }
            Path data = this.data;
            Path file = data.resolve("users").resolve(user).resolve(path.replaceAll("^/+", "") + ".json").normalize();
            if (!Files.isRegularFile(file)) {
                file = data.resolve(path.replaceAll("^/+", "") + ".json").normalize();
            }
            Path raw = data.resolve(path.replaceAll("^/+", "")).normalize();
            byte[] answer;
            int status;
            String answerType = "application/json; charset=utf-8";
            if (raw.startsWith(data) && Files.isRegularFile(raw)) {
                answer = Files.readAllBytes(raw);
                status = 200;
                answerType = "application/octet-stream";
            } else if (file.startsWith(data) && Files.isRegularFile(file)) {
                answer = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replace("{{host}}", address()).getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else {
                answer = ("{\"Message\":\"No data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", answerType);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void parseFields(String encoded, Map<String, String> fields) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in alone: [port (8080)] [data folder (stubs/backend/data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data").toAbsolutePath();
        BackendStandIn standIn = new BackendStandIn(port, data).start();
        System.out.println("Backend stand-in on " + standIn.address() + ", data from " + data);
    }
}
