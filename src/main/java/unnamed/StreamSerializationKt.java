package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamSerializationKt {
    public static final Object decodeFromStream(JsonFormat format, Deserializer deserializer, InputStream stream) {
        NullChecks.checkParameter(format, "<this>");
        NullChecks.checkParameter(deserializer, "deserializer");
        NullChecks.checkParameter(stream, "stream");
        // The reader is released on both the success and the failure path.
        StreamReader reader = new StreamReader(stream);
        try {
            Object result = StreamCodec.decodeFromReader(format, deserializer, reader);
            reader.release();
            return result;
        } catch (Throwable throwable) {
            reader.release();
            // The original throwable is rethrown unchanged after release.
            throw throwable;
        }
    }

    public static final void encodeToStream(JsonFormat format, Serializer serializer, Object value, OutputStream stream) {
        NullChecks.checkParameter(format, "<this>");
        NullChecks.checkParameter(serializer, "serializer");
        NullChecks.checkParameter(stream, "stream");
        // The writer is released whether encoding succeeds or throws.
        StreamWriter writer = new StreamWriter(stream);
        try {
            StreamCodec.encodeToWriter(format, writer, serializer, value);
            writer.release();
        } catch (Throwable throwable) {
            writer.release();
            // The original throwable is rethrown unchanged after release.
            throw throwable;
        }
    }
}
