// Stand-in for the ad SDK's server, on 127.0.0.1: answers the versions request and keeps the analytics POSTs.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dortanex.tech.core.AdCore;

/**
 * start() serves on a free port and points the SDK at it (system property AdCore.SERVER_PROPERTY).
 * GET /api/versions2.json answers versions (the JSON that unnamed.ResponseParser reads); every POST
 * under /ssp_mediation/ is kept in received as "path body". Each answer has the status in status.
 */
public final class SdkServer {
    public volatile String versions = "{\"latestVersion\": \"1.4.4\", \"minSupportedVersion\": \"1.4.4\"}";
    public volatile int status = 200;
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/versions2.json", exchange -> reply(exchange, status, versions));
        server.createContext("/ssp_mediation/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, status, "");
        });
        server.start();
    }

    public static SdkServer start() throws IOException {
        SdkServer sdkServer = new SdkServer();
        System.setProperty(AdCore.SERVER_PROPERTY, "http://127.0.0.1:" + sdkServer.server.getAddress().getPort());
        return sdkServer;
    }

    public void stop() {
        server.stop(0);
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
