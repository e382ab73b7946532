/*
 * Reads and writes JSON directly on Java byte streams. Each call wraps the stream in a reader or
 * writer from kotlinx.serialization and hands it to the library's decodeByReader or
 * encodeByWriter. The wrapper is released once the call ends, whether it returns or throws.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JavaStreamSerialReader;
import kotlinx.serialization.json.internal.JsonStreamsKt;
import kotlinx.serialization.json.internal.JsonToJavaStreamWriter;

public abstract class StreamSerializationKt {
    public static final Object decodeFromStream(Json format, DeserializationStrategy deserializer, InputStream stream) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(stream, "stream");
        // The reader is created for this call only, and released on both exits below.
        JavaStreamSerialReader reader = new JavaStreamSerialReader(stream);
        try {
            Object result = JsonStreamsKt.decodeByReader(format, deserializer, reader);
            // Released before returning, so the reader's resources go back even on the success
            // path.
            reader.release();
            return result;
        } catch (Throwable throwable) {
            // Released on failure too, then the original throwable is rethrown unchanged.
            reader.release();
            throw throwable;
        }
    }

    /**
     * The value itself is not null-checked, so null is passed through to the serializer.
     */
    public static final void encodeToStream(Json format, SerializationStrategy serializer, Object value, OutputStream stream) {
        Intrinsics.checkNotNullParameter(format, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(stream, "stream");
        JsonToJavaStreamWriter writer = new JsonToJavaStreamWriter(stream);
        try {
            JsonStreamsKt.encodeByWriter(format, writer, serializer, value);
            // The writer is released after encoding completes. The catch block below releases it
            // on failure and rethrows the original throwable.
            writer.release();
        } catch (Throwable throwable) {
            writer.release();
            throw throwable;
        }
    }
}
