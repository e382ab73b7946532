package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends BaseMetadataDecoder {

    @Override
    protected Metadata decode(
            DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
        // Only bytes up to the buffer's limit are read; the backing array can hold more than the
        // valid data.
        EmsgDataReader emsgData = new EmsgDataReader(buffer.array(), buffer.limit());
        return new Metadata(parseEventMessage(emsgData));
    }

    /**
     * Parses an event message from the given data.
     */
    public EventMessage parseEventMessage(EmsgDataReader emsgData) {
        // The field order is fixed: two null-terminated strings, then duration, then id.
        // Reordering these reads misparses the message.
        String schemeIdUri = Validators.checkNotNull(emsgData.readNullTerminatedString());
        String value = Validators.checkNotNull(emsgData.readNullTerminatedString());
        long durationMs = emsgData.readUnsignedLong();
        long id = emsgData.readUnsignedLong();
        // Everything left after the id, from the current position to the limit, is copied as the
        // message body.
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.getLimit());

        return new EventMessage(
                schemeIdUri, value, durationMs, id, messageData);
    }
}
