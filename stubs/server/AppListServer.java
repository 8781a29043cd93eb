// Stand-in for the maker's app-list server (the real one can't be had here). JDK only.
// Run from the repository root: java stubs/server/AppListServer.java [port]   (default 8080)
// GET /applist?studio=NAME answers data/NAME.json, or 404 when there is no such studio;
// GET /icons/FILE answers the icon files that the app lists point at.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AppListServer {
    static final Path HOME = Path.of(System.getProperty("applist.home", "stubs/server")).toAbsolutePath().normalize();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/applist", exchange -> {
            String studio = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("studio=")) {
                    studio = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
                }
            }
            send(exchange, studio == null ? null : HOME.resolve("data").resolve(studio + ".json"), "application/json");
        });
        server.createContext("/icons/", exchange ->
                send(exchange, HOME.resolve(exchange.getRequestURI().getPath().substring(1)), "image/png"));
        server.start();
        System.out.println("App-list server on http://localhost:" + port + "/ serving " + HOME);
    }

    static void send(HttpExchange exchange, Path file, String type) throws IOException {
        Path path = file == null ? null : file.normalize();
        boolean found = path != null && path.startsWith(HOME) && Files.isRegularFile(path);
        byte[] body = found ? Files.readAllBytes(path) : "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + (found ? 200 : 404));
        exchange.getResponseHeaders().set("Content-Type", found ? type : "application/json");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
