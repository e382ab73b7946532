/*
 * Reads an HTTP-style header block line by line from an Okio source until a blank line. One
 * character budget of 262144 (256 × 1024) is shared across all lines read by this reader.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okio.BufferedSource;

public final class HeaderReader {
    public static final Companion COMPANION = new Companion(null);
    private final BufferedSource source;
    // Remaining character budget shared by all header lines read from the source.
    private long limit;

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.limit = 262144L;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headers = new Headers.Builder();
        while (true) {
            String line = readLine();
            // An empty line ends the block. Headers.Builder.add rejects any line that lacks a
            // colon.
            if (line.length() == 0) {
                return headers.build();
            }
            headers.add(line);
        }
    }

    public final String readLine() throws IOException {
        // Okio throws EOFException when no line ending appears within limit bytes. Because limit
        // shrinks after each line, neither one long line nor many lines together can exceed the
        // budget.
        String line = source.readUtf8LineStrict(limit);
        limit -= line.length();
        return line;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
