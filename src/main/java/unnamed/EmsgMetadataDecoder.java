/*
 * Decodes an emsg metadata buffer into a one-entry Metadata holding an EventMessage. The layout is
 * two null-terminated strings, then two longs, then the remaining bytes as message data.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends SimpleMetadataDecoder {

    @Override
    protected Metadata decode(
            MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Wraps the backing array up to limit and reads from index 0 whatever the buffer's
        // position is.
        ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
        return new Metadata(parseEventMessage(emsgData));
    }

    /**
     * Parses an event message from the given data.
     */
    public EventMessage parseEventMessage(ParsableByteArray emsgData) {
        // checkNotNull turns a null result from the string reader into an immediate failure.
        String schemeIdUri = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        String value = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        long durationMs = emsgData.readLong();
        long id = emsgData.readLong();
        // Copies the rest as message data. For example, with limit 30 and strings taking 3 bytes,
        // the longs end at 19 and 11 bytes are copied.
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());

        return new EventMessage(
                schemeIdUri, value, durationMs, id, messageData);
    }
}
