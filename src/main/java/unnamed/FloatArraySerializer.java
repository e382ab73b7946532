/*
 * Serializes float arrays through kotlinx.serialization's primitive-array support, using one
 * shared INSTANCE built with the Float element serializer. Each Object-typed override casts its
 * argument and forwards to the matching float[]-typed method. Writing encodes each element at its
 * own index in the descriptor. Reading appends each decoded float to a FloatArrayBuilder, and
 * toBuilder seeds such a builder from an existing array.
 */
package unnamed;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer implements KSerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

    private FloatArraySerializer() {
        super(BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf((float[]) obj);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        // A builder of any other type fails this cast with ClassCastException.
        readElement(decoder, index, (FloatArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((float[]) obj);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, (float[]) content, size);
    }

    protected int sizeOf(float[] content) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        return content.length;
    }

    @Override
    protected float[] empty() {
        return new float[0];
    }

    protected void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decodes the float at index and appends it at the end, so elements must arrive in index
        // order for the array to match.
        Intrinsics.checkNotNullParameter(builder, "builder");
        ((FloatArrayBuilder) builder).append$kotlinx_serialization_core(decoder.decodeFloatElement(getDescriptor(), index));
    }

    protected FloatArrayBuilder toBuilder(float[] content) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        return new FloatArrayBuilder(content);
    }

    protected void writeContent(CompositeEncoder encoder, float[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes indices 0 to size-1, so size 3 encodes content[0], content[1] and content[2]. A
        // size above content.length throws ArrayIndexOutOfBoundsException, and a size of zero or
        // less writes nothing.
        int index = 0;
        while (index < size) {
            int next = index + 1;
            encoder.encodeFloatElement(getDescriptor(), index, content[index]);
            index = next;
        }
    }
}
