// Stand-in for the ad configuration server (the maker's backend): serves each file it is given
// at /<file name>, on 127.0.0.1 and the given port, until it is stopped.
// Run: java stubs/configserver/ConfigServer.java PORT FILE...
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static HttpServer start(int port, String... files) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String file : files) {
            Path path = Path.of(file);
            server.createContext("/" + path.getFileName(), exchange -> {
                byte[] body = Files.readAllBytes(path);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        String[] files = java.util.Arrays.copyOfRange(args, 1, args.length);
        HttpServer server = start(Integer.parseInt(args[0]), files);
        System.out.println("serving on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
