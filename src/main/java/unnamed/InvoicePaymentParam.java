/*
 * Models invoice payment parameters as a family of one-field variants, each wrapping a single
 * optional value: a string, or a PaymentTypeValue for PaymentType. kotlinx.serialization support
 * is spelled out as GeneratedSerializer classes. Each variant owns a singleton serializer whose
 * descriptor declares one optional element named "value". Its serialize opens a structure, hands
 * the object to the variant's static write, then closes the structure. Its deserialize reads the
 * element into a local, records presence in a bit mask, and passes both to the variant's marker
 * constructor. Each variant's companion returns that singleton, while the base companion builds an
 * InvoicePaymentParamSerializer for the base type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The base type is serialized through InvoicePaymentParamSerializer. Each concrete subclass below
 * carries its own serializer for its single field.
 */
@Serializable(with = InvoicePaymentParamSerializer.class)
public abstract class InvoicePaymentParam {
    /**
     * Entry point for obtaining the base-type serializer. It is created once, when the class is
     * initialized.
     */
    public static final InvoicePaymentParamCompanion Companion = new InvoicePaymentParamCompanion(null);

    /**
     * Variant holding a nullable string. It serializes as an object with at most one key, "value".
     */
    @Serializable
    public static final class Deeplink extends InvoicePaymentParam {
        public static final DeeplinkCompanion Companion = new DeeplinkCompanion(null);

        /**
         * Stays null whenever the input had no "value" key, and also when the key was present with
         * a JSON null.
         */
        private final String value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public Deeplink(int seenMask, String value, SerializationConstructorMarker marker) {
            // Passes a null DefaultConstructorMarker so the base class's public marker constructor
            // is chosen. That constructor forwards to the private no-arg one.
            super(null);
            // The incoming value is discarded when bit 0 is clear. For example, new Deeplink(0,
            // "x", null) ends up with a null value.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        /**
         * Writes only the element body. The caller must already have opened the structure with
         * beginStructure and must close it afterwards, as DeeplinkSerializer.serialize does.
         */
        public static final void write(Deeplink self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The element is skipped only when it equals its default, null, and the format does
            // not ask for defaults. With such a format, a null value yields {} and a value "x"
            // yields {"value":"x"}.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                // Uses the nullable entry point, so a null can still be written when the format
                // requests defaults.
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getValue());
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Deeplink)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe: it treats two nulls as equal and calls equals only
            // on a non-null left side.
            if (!Intrinsics.areEqual(getValue(), ((Deeplink) obj).getValue())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null value, which keeps hashCode consistent with equals for the
            // all-null case.
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            return "Deeplink(value=" + getValue() + ')';
        }

        /**
         * Stateless serializer used as a singleton. The private constructor leaves INSTANCE as the
         * only object.
         */
        public static final class DeeplinkSerializer implements GeneratedSerializer {
            public static final DeeplinkSerializer INSTANCE;

            /**
             * Shared by every call to getDescriptor. beginStructure and endStructure must receive
             * this same descriptor.
             */
            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // INSTANCE is assigned before the descriptor is built, because the descriptor
                // constructor takes the serializer itself as its owner.
                DeeplinkSerializer deeplinkSerializer = new DeeplinkSerializer();
                INSTANCE = deeplinkSerializer;
                // The last argument, 1, is the element count. It must match the single addElement
                // call below and the index 0 used in encoding and decoding.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.Deeplink", deeplinkSerializer, 1);
                // The flag true marks the element optional, so input without a "value" key decodes
                // instead of failing.
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private DeeplinkSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Supplies the nullable string serializer for element 0. The order of this array
                // follows the element indices.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridge from the untyped interface method. Passing an object that is not a
                // Deeplink raises ClassCastException here.
                serialize(encoder, (Deeplink) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Falls back to the interface default, since Deeplink has no type parameters.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public Deeplink deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                // Every path below must reach endStructure with this same decoder, including the
                // path where the input object is empty.
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                // Sequential decoding means the format promises every element in declaration
                // order. Element 0 is therefore read directly and treated as present.
                if (input.decodeSequentially()) {
                    value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    // Keyed formats report elements one at a time, in any order, until they signal
                    // the end.
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        // -1 is the decoder's "done" signal. For input {}, the loop ends on the
                        // first call with seenMask still 0.
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // Passes the previously decoded value as the old value. A duplicate
                            // "value" key makes the later occurrence replace the earlier one.
                            value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            // An index other than 0 or -1 cannot map to this one-element
                            // descriptor, so decoding aborts.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // The mask decides whether the constructor keeps the decoded value. For input
                // {"value":"a"}, the mask is 1 and the value is "a".
                return new Deeplink(seenMask, (String) value, null);
            }

            public void serialize(Encoder encoder, Deeplink deeplink) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(deeplink, "value");
                SerialDescriptor descriptor = getDescriptor();
                // Order matters: open the structure, write the element through Deeplink.write,
                // then close it. Skipping endStructure would leave the encoder's output
                // unfinished.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Deeplink.write(deeplink, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        /**
         * The marker constructor is the one used by the static Companion field. The private
         * constructor prevents other instances.
         */
        public static final class DeeplinkCompanion {
            public DeeplinkCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private DeeplinkCompanion() {
            }

            /**
             * Returns the shared singleton rather than a new serializer.
             */
            public final KSerializer serializer() {
                return DeeplinkSerializer.INSTANCE;
            }
        }
    }

    /**
     * Companion of the base type. Its marker constructor is used only by the static Companion
     * field.
     */
    public static final class InvoicePaymentParamCompanion {
        public InvoicePaymentParamCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private InvoicePaymentParamCompanion() {
        }

        public final KSerializer serializer() {
            // Unlike the variant companions, this builds a fresh InvoicePaymentParamSerializer on
            // every call.
            return new InvoicePaymentParamSerializer();
        }
    }

    /**
     * Same structure as Deeplink for a nullable string. Only the class, the descriptor's serial
     * name and the toString label differ.
     */
    @Serializable
    public static final class PaymentUrl extends InvoicePaymentParam {
        public static final PaymentUrlCompanion Companion = new PaymentUrlCompanion(null);

        /**
         * Null both when "value" is missing and when it is explicitly null.
         */
        private final String value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public PaymentUrl(int seenMask, String value, SerializationConstructorMarker marker) {
            super(null);
            // A clear bit 0 forces null no matter what value the caller passes.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        /**
         * Encodes only element 0, inside a structure the caller has opened and will close.
         */
        public static final void write(PaymentUrl self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // A null value is omitted unless the format encodes defaults. A non-null value is
            // always written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getValue());
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentUrl)) {
                return false;
            }
            // Compares the wrapped strings with null safety, so two empty PaymentUrl instances are
            // equal.
            if (!Intrinsics.areEqual(getValue(), ((PaymentUrl) obj).getValue())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, and any other value uses String.hashCode.
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            return "PaymentUrl(value=" + getValue() + ')';
        }

        /**
         * Singleton serializer for PaymentUrl. Its layout matches DeeplinkSerializer element for
         * element.
         */
        public static final class PaymentUrlSerializer implements GeneratedSerializer {
            public static final PaymentUrlSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                PaymentUrlSerializer paymentUrlSerializer = new PaymentUrlSerializer();
                INSTANCE = paymentUrlSerializer;
                // The serial name ends in InvoicePaymentParamJson.PaymentUrl. It is the name any
                // descriptor-based lookup sees for this variant.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentUrl", paymentUrlSerializer, 1);
                // The value is optional, so a missing key leaves the mask bit clear.
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private PaymentUrlSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts to PaymentUrl and delegates to the typed overload. Any other type fails
                // with ClassCastException.
                serialize(encoder, (PaymentUrl) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public PaymentUrl deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                // In sequential mode the element is assumed present, so the mask is set to 1
                // without checking the input.
                if (input.decodeSequentially()) {
                    value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        // The end marker, -1, stops the loop. Any index above 0 throws just below.
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // A repeated key overwrites the earlier result, with the earlier one
                            // handed in as the old value.
                            value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // For input {}, the mask stays 0 and the result holds null.
                return new PaymentUrl(seenMask, (String) value, null);
            }

            public void serialize(Encoder encoder, PaymentUrl paymentUrl) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(paymentUrl, "value");
                SerialDescriptor descriptor = getDescriptor();
                // Opening and closing the structure around write must stay in this order for the
                // output to be well formed.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                PaymentUrl.write(paymentUrl, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class PaymentUrlCompanion {
            public PaymentUrlCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private PaymentUrlCompanion() {
            }

            public final KSerializer serializer() {
                // Hands out the one shared PaymentUrlSerializer.
                return PaymentUrlSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class PaymentType extends InvoicePaymentParam {
        public static final PaymentTypeCompanion Companion = new PaymentTypeCompanion(null);

        /**
         * Null when the input omits "value" or supplies null.
         */
        private final PaymentTypeValue value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public PaymentType(int seenMask, PaymentTypeValue value, SerializationConstructorMarker marker) {
            super(null);
            // Bit 0 alone decides whether the decoded PaymentTypeValue is kept.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        public static final void write(PaymentType self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                // The nested value goes through TypeSerializer. The same serializer must be used
                // here, in childSerializers and in deserialize, or encoded and decoded forms can
                // disagree.
                output.encodeNullableSerializableElement(serialDesc, 0, PaymentTypeValue.TypeSerializer.INSTANCE, self.getValue());
            }
        }

        public PaymentTypeValue getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentType)) {
                return false;
            }
            // Uses reference comparison (==) on the wrapped PaymentTypeValue instead of equals.
            // Two PaymentType objects are equal only when they hold the same instance, or when
            // both hold null.
            return getValue() == ((PaymentType) obj).getValue();
        }

        @Override
        public int hashCode() {
            // Delegates to PaymentTypeValue.hashCode, or returns 0 for null.
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            return "PaymentType(value=" + getValue() + ')';
        }

        public static final class PaymentTypeSerializer implements GeneratedSerializer {
            public static final PaymentTypeSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                PaymentTypeSerializer paymentTypeSerializer = new PaymentTypeSerializer();
                INSTANCE = paymentTypeSerializer;
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentType", paymentTypeSerializer, 1);
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private PaymentTypeSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Element 0 is described by a nullable wrapper around TypeSerializer rather than
                // the string serializer.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(PaymentTypeValue.TypeSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (PaymentType) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public PaymentType deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                if (input.decodeSequentially()) {
                    // Sequential decoding reads the PaymentTypeValue straight through
                    // TypeSerializer.
                    value = input.decodeNullableSerializableElement(descriptor, 0, PaymentTypeValue.TypeSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // Repeated keys are resolved by TypeSerializer with the earlier
                            // decoded value handed in. The later occurrence supplies the result.
                            value = input.decodeNullableSerializableElement(descriptor, 0, PaymentTypeValue.TypeSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // The decoded object is cast to PaymentTypeValue. The constructor then keeps or
                // drops it according to bit 0.
                return new PaymentType(seenMask, (PaymentTypeValue) value, null);
            }

            public void serialize(Encoder encoder, PaymentType paymentType) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(paymentType, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Delegates the single element to PaymentType.write between beginStructure and
                // endStructure.
                PaymentType.write(paymentType, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class PaymentTypeCompanion {
            public PaymentTypeCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private PaymentTypeCompanion() {
            }

            public final KSerializer serializer() {
                // Returns the shared PaymentTypeSerializer.
                return PaymentTypeSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class PaymentInstrumentValue extends InvoicePaymentParam {
        public static final PaymentInstrumentValueCompanion Companion = new PaymentInstrumentValueCompanion(null);

        private final String value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public PaymentInstrumentValue(int seenMask, String value, SerializationConstructorMarker marker) {
            super(null);
            // When bit 0 is 0, the instance holds null regardless of the argument.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        public static final void write(PaymentInstrumentValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Writes "value" when it is non-null or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getValue());
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentInstrumentValue)) {
                return false;
            }
            // Null-safe comparison of the wrapped strings.
            if (!Intrinsics.areEqual(getValue(), ((PaymentInstrumentValue) obj).getValue())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            // Prints the simple class name and the raw value, with null printed as "null".
            return "PaymentInstrumentValue(value=" + getValue() + ')';
        }

        public static final class PaymentInstrumentValueSerializer implements GeneratedSerializer {
            public static final PaymentInstrumentValueSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                PaymentInstrumentValueSerializer paymentInstrumentValueSerializer = new PaymentInstrumentValueSerializer();
                INSTANCE = paymentInstrumentValueSerializer;
                // The serial name ends in InvoicePaymentParamJson.PaymentInstrumentValue and
                // declares one element.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentInstrumentValue", paymentInstrumentValueSerializer, 1);
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private PaymentInstrumentValueSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // A single nullable string serializer, matching the one element.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (PaymentInstrumentValue) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public PaymentInstrumentValue deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                // With sequential input the element is taken as present, giving a mask of 1.
                if (input.decodeSequentially()) {
                    value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        // -1 ends reading. Index 0 updates the value and sets bit 0.
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            // Rejects any index outside the descriptor's single element.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // The mask and value go to the marker constructor, which applies the presence
                // rule.
                return new PaymentInstrumentValue(seenMask, (String) value, null);
            }

            public void serialize(Encoder encoder, PaymentInstrumentValue paymentInstrumentValue) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(paymentInstrumentValue, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Writes the element through the variant's static write, so the encoding rules
                // live in one place.
                PaymentInstrumentValue.write(paymentInstrumentValue, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class PaymentInstrumentValueCompanion {
            public PaymentInstrumentValueCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private PaymentInstrumentValueCompanion() {
            }

            public final KSerializer serializer() {
                // Always the same serializer object.
                return PaymentInstrumentValueSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class PaymentSystemOrderId extends InvoicePaymentParam {
        public static final PaymentSystemOrderIdCompanion Companion = new PaymentSystemOrderIdCompanion(null);

        private final String value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public PaymentSystemOrderId(int seenMask, String value, SerializationConstructorMarker marker) {
            super(null);
            // A clear presence bit yields null even when a value argument is passed.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        public static final void write(PaymentSystemOrderId self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // With a format that skips defaults, a null id yields {} on output.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getValue());
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentSystemOrderId)) {
                return false;
            }
            // Equal exactly when both ids are null or equal as strings.
            if (!Intrinsics.areEqual(getValue(), ((PaymentSystemOrderId) obj).getValue())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            return "PaymentSystemOrderId(value=" + getValue() + ')';
        }

        public static final class PaymentSystemOrderIdSerializer implements GeneratedSerializer {
            public static final PaymentSystemOrderIdSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                PaymentSystemOrderIdSerializer paymentSystemOrderIdSerializer = new PaymentSystemOrderIdSerializer();
                INSTANCE = paymentSystemOrderIdSerializer;
                // The serial name ends in InvoicePaymentParamJson.PaymentSystemOrderId. The
                // element count must stay 1.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentSystemOrderId", paymentSystemOrderIdSerializer, 1);
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private PaymentSystemOrderIdSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (PaymentSystemOrderId) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public PaymentSystemOrderId deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                // Sequential formats supply element 0 directly, with no index loop.
                if (input.decodeSequentially()) {
                    value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // Each occurrence of the key replaces the previous result, and sets
                            // bit 0.
                            value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // Input with no "value" key gives mask 0, so the id is null.
                return new PaymentSystemOrderId(seenMask, (String) value, null);
            }

            public void serialize(Encoder encoder, PaymentSystemOrderId paymentSystemOrderId) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(paymentSystemOrderId, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Order matters: beginStructure, then write, then endStructure.
                PaymentSystemOrderId.write(paymentSystemOrderId, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class PaymentSystemOrderIdCompanion {
            public PaymentSystemOrderIdCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private PaymentSystemOrderIdCompanion() {
            }

            public final KSerializer serializer() {
                // Returns the shared PaymentSystemOrderIdSerializer.
                return PaymentSystemOrderIdSerializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class UnknownPayment extends InvoicePaymentParam {
        public static final UnknownPaymentCompanion Companion = new UnknownPaymentCompanion(null);

        private final String value;

        // Bit 0 of seenMask tells whether the value was present in the input.
        public UnknownPayment(int seenMask, String value, SerializationConstructorMarker marker) {
            super(null);
            // The value is kept only when bit 0 of the mask is set.
            if ((seenMask & 1) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
        }

        public static final void write(UnknownPayment self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Omitted when null, unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getValue() != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getValue());
            }
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownPayment)) {
                return false;
            }
            // Equality rests only on the wrapped string, compared with null safety.
            if (!Intrinsics.areEqual(getValue(), ((UnknownPayment) obj).getValue())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getValue() == null ? 0 : getValue().hashCode();
        }

        @Override
        public String toString() {
            // The label is "Unknown", not the Java class name. For example, a value "x" prints as
            // Unknown(value=x).
            return "Unknown(value=" + getValue() + ')';
        }

        public static final class UnknownPaymentSerializer implements GeneratedSerializer {
            public static final UnknownPaymentSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                UnknownPaymentSerializer unknownPaymentSerializer = new UnknownPaymentSerializer();
                INSTANCE = unknownPaymentSerializer;
                // The serial name ends in InvoicePaymentParamJson.Unknown, which also differs from
                // the Java class name.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.Unknown", unknownPaymentSerializer, 1);
                generatedDescriptor.addElement("value", true);
                descriptor = generatedDescriptor;
            }

            private UnknownPaymentSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Nullable string serializer for the one element.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (UnknownPayment) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public UnknownPayment deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean reading = true;
                Object value;
                int seenMask;
                // Sequential decoding reads element 0 once and marks it present.
                if (input.decodeSequentially()) {
                    value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    seenMask = 1;
                } else {
                    seenMask = 0;
                    value = null;
                    while (reading) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index == -1) {
                            // The end signal stops the loop. For input {}, this happens on the
                            // first call.
                            reading = false;
                        } else if (index == 0) {
                            value = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value);
                            seenMask |= 1;
                        } else {
                            // Any index besides 0 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(descriptor);
                // The mask tells the constructor whether to keep the decoded string.
                return new UnknownPayment(seenMask, (String) value, null);
            }

            public void serialize(Encoder encoder, UnknownPayment unknownPayment) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(unknownPayment, "value");
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Encodes through UnknownPayment.write, inside a structure opened and closed here.
                UnknownPayment.write(unknownPayment, output, descriptor);
                output.endStructure(descriptor);
            }
        }

        public static final class UnknownPaymentCompanion {
            public UnknownPaymentCompanion(DefaultConstructorMarker marker) {
                this();
            }

            private UnknownPaymentCompanion() {
            }

            public final KSerializer serializer() {
                // Returns the shared UnknownPaymentSerializer.
                return UnknownPaymentSerializer.INSTANCE;
            }
        }
    }

    /**
     * Public constructor taking a DefaultConstructorMarker. Each variant calls it with
     * super(null), and it forwards to the private no-argument constructor.
     */
    public InvoicePaymentParam(DefaultConstructorMarker marker) {
        this();
    }

    private InvoicePaymentParam() {
    }
}
