/*
 * Kotlin-style extension helpers for Throwable: adding a suppressed exception and rendering a
 * stack trace to a string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableExtensions {
    public static void addSuppressedSafely(Throwable receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself,
        // so self-suppression is skipped silently.
        if (receiver != exception) {
            receiver.addSuppressed(exception);
        }
    }

    public static String stackTraceToString(Throwable receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        receiver.printStackTrace(printWriter);
        // Flushing before toString makes sure everything printed has reached the StringWriter.
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
