// Stand-in for the ad SDK's server, on 127.0.0.1: answers the versions request and the ad requests, keeps the analytics POSTs, ad requests and tracker hits.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import dortanex.tech.core.AdCore;

/**
 * start() serves on a free port and points the SDK at it (system property AdCore.SERVER_PROPERTY).
 * GET /api/versions2.json answers versions (the JSON that unnamed.ResponseParser reads); every POST
 * under /ssp_mediation/ is kept in received as "path body". Each answer has the status in status.
 * POST /api/ad (the SDK's @string/get_ad_endpoint) answers an ad of the requested unit from UNITS, kept
 * in received as well; each GET of a tracker it hands out (/track/...) is kept as its path.
 */
public final class SdkServer {
    public volatile String versions = "{\"latestVersion\": \"1.4.4\", \"minSupportedVersion\": \"1.4.4\"}";
    public volatile int status = 200;
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/versions2.json", exchange -> reply(exchange, status, versions));
        server.createContext("/api/ad", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestURI().getPath() + " " + request);
            reply(exchange, status, ad(request));
        });
        server.createContext("/track/", exchange -> {
            received.add(exchange.getRequestURI().getPath());
            reply(exchange, status, "");
        });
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

    /**
     * The ad units: interstitial pages (type 1) whose link is a click, and rewarded videos (type 3,
     * the ad markup is the video's URL that assets/player.html plays) with a companion page; the
     * fifth column is how many more pages an interstitial load fetches (adCount), the last the
     * milliseconds before the close button shows (closeDelay).
     */
    private static final String[][] UNITS = {
            {"interstitial", "1", "<a id=\"ad\" href=\"%s/landing\">Advertised game</a>", "0", "0", "300"},
            {"pages", "1", "<a href=\"%s/landing\">Advertised game</a>", "0", "1", "300"},
            {"closable", "1", "<a href=\"%s/landing\">Advertised game</a>", "0", "0", "0"},
            {"rewarded", "3", "%s/media/rewarded.mp4", "1", "0", "300"},
    };

    /**
     * The answer to an ad request: a fresh requestID (a follow-up keeps the one it carries), the
     * unit's ad with trackers on this server, or the error "No content" for an unknown unit.
     */
    private String ad(String body) {
        try {
            JSONObject request = new JSONObject(body);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String requestId = request.optString("requestID", UUID.randomUUID().toString());
            JSONObject answer = new JSONObject().put("requestID", requestId);
            for (String[] unit : UNITS) {
                if (!unit[0].equals(request.optString("unitID"))) continue;
                answer.put("type", Integer.parseInt(unit[1])).put("adm", String.format(unit[2], base))
                        .put("tracker", trackers(base + "/track/", requestId))
                        .put("closeDelay", Long.parseLong(unit[5])).put("closeTimeout", 300).put("advertiser", "Welvario")
                        .put("adCount", Integer.parseInt(unit[4])).put("adDisplayTime", 300);
                if (unit[3].equals("1")) {
                    answer.put("companion", new JSONObject().put("adm", "<a href=\"" + base + "/landing\">Play</a>")
                            .put("tracker", trackers(base + "/track/companion-", requestId)));
                }
                return answer.toString();
            }
            return answer.put("err", new JSONObject().put("id", 204).put("message", "No content")).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static JSONObject trackers(String prefix, String requestId) throws JSONException {
        return new JSONObject().put("view", prefix + "view/" + requestId).put("click", prefix + "click/" + requestId);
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
