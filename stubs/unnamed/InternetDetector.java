// Stand-in for the internet check behind InternetAvailabilityChecker (origin unidentified): whether
// a TCP connection to the given host and port opens within three seconds.
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.coroutines.Continuation;

public final class InternetDetector {
    private final String host;
    private final int port;

    public InternetDetector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public Object checkInternet(Continuation continuation) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 3000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
