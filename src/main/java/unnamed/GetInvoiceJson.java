/*
 * Models an invoice response read from JSON with kotlinx.serialization and turns it into an
 * InvoiceResult. GetInvoiceJsonSerializer decodes the fourteen optional elements into locals,
 * records which ones appeared in a bit mask, and passes both to the marker constructor, which
 * keeps only the flagged values. Encoding runs the other way through write, which skips null
 * elements unless the format asks for defaults. toResult maps each nested JSON object to its model
 * and parses the date string. It also replaces missing lists with empty ones and a missing status
 * with CANCELLED.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GetInvoiceJson implements Convertible {

	/**
	 * The single Companion object is built through the marker constructor with a null marker, and
	 * its serializer method hands out the shared GetInvoiceJsonSerializer.
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * Every property is nullable and final. A property absent from the input stays null, which the
	 * constructor enforces through the seenFields mask.
	 */
	private final String applicationCode;
	private final String applicationName;
	private final String ownerCode;
	private final String ownerName;
	/**
	 * Boxed Integer, so an absent or JSON-null invoice id stays null instead of becoming zero.
	 */
	private final Integer invoiceId;
	/**
	 * Kept as the raw string and parsed to a Date only in toResult, so a malformed value is not
	 * caught during decoding.
	 */
	private final String invoiceDate;
	/**
	 * Null here makes toResult report the status as CANCELLED.
	 */
	private final InvoiceStatusJson invoiceStatus;
	private final String image;
	private final InvoiceOrderContainerJson invoiceOrderContainer;
	/**
	 * The lists are kept as decoded, possibly null, and toResult swaps null for an empty list.
	 */
	private final List<CardJson> cards;
	private final PaymentMethodsContainerJson paymentMethodsContainer;
	private final PaymentInfoJson paymentInfo;
	private final List<ReceiptJson> receipts;
	private final ErrorJson error;

	// Each bit of seenFields tells whether the matching property was present in the input.
	public GetInvoiceJson(int seenFields, String applicationCode, String applicationName, String ownerCode, String ownerName, Integer invoiceId, String invoiceDate, InvoiceStatusJson invoiceStatus, String image, InvoiceOrderContainerJson invoiceOrderContainer, List cards, PaymentMethodsContainerJson paymentMethodsContainer, PaymentInfoJson paymentInfo, List receipts, ErrorJson error, SerializationConstructorMarker marker) {
		// Bit k of seenFields, worth 2 to the power k, belongs to the k-th element. For example,
		// seenFields 33 (1 + 32) keeps only applicationCode and invoiceDate and forces the other
		// twelve to null even if arguments were passed for them.
		if ((seenFields & 1) == 0) {
			this.applicationCode = null;
		} else {
			this.applicationCode = applicationCode;
		}
		if ((seenFields & 2) == 0) {
			this.applicationName = null;
		} else {
			this.applicationName = applicationName;
		}
		if ((seenFields & 4) == 0) {
			this.ownerCode = null;
		} else {
			this.ownerCode = ownerCode;
		}
		if ((seenFields & 8) == 0) {
			this.ownerName = null;
		} else {
			this.ownerName = ownerName;
		}
		if ((seenFields & 16) == 0) {
			this.invoiceId = null;
		} else {
			this.invoiceId = invoiceId;
		}
		if ((seenFields & 32) == 0) {
			this.invoiceDate = null;
		} else {
			this.invoiceDate = invoiceDate;
		}
		if ((seenFields & 64) == 0) {
			this.invoiceStatus = null;
		} else {
			this.invoiceStatus = invoiceStatus;
		}
		if ((seenFields & 128) == 0) {
			this.image = null;
		} else {
			this.image = image;
		}
		if ((seenFields & 256) == 0) {
			this.invoiceOrderContainer = null;
		} else {
			this.invoiceOrderContainer = invoiceOrderContainer;
		}
		if ((seenFields & 512) == 0) {
			this.cards = null;
		} else {
			this.cards = cards;
		}
		if ((seenFields & 1024) == 0) {
			this.paymentMethodsContainer = null;
		} else {
			this.paymentMethodsContainer = paymentMethodsContainer;
		}
		if ((seenFields & 2048) == 0) {
			this.paymentInfo = null;
		} else {
			this.paymentInfo = paymentInfo;
		}
		if ((seenFields & 4096) == 0) {
			this.receipts = null;
		} else {
			this.receipts = receipts;
		}
		if ((seenFields & 8192) == 0) {
			this.error = null;
		} else {
			this.error = error;
		}
	}

	/**
	 * Writes the fields as elements 0 to 13 in descriptor order. Each index here must match the
	 * position of its addElement call and its case in the decoding switch, or values land under
	 * the wrong key.
	 */
	public static final void write(GetInvoiceJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// A null field is left out entirely unless the encoder is set to write defaults, since
		// null is each element's default.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.applicationCode != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.applicationCode);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.applicationName != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.applicationName);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.ownerCode != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.ownerCode);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.ownerName != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.ownerName);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.invoiceId != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.invoiceId);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 5) || self.invoiceDate != null) {
			output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.invoiceDate);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 6) || self.invoiceStatus != null) {
			output.encodeNullableSerializableElement(serialDesc, 6, InvoiceStatusJson.Serializer.INSTANCE, self.invoiceStatus);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 7) || self.image != null) {
			output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.image);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 8) || self.invoiceOrderContainer != null) {
			output.encodeNullableSerializableElement(serialDesc, 8, InvoiceOrderContainerJson.Serializer.INSTANCE, self.invoiceOrderContainer);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 9) || self.cards != null) {
			// A new ArrayListSerializer wrapping the card serializer is built on every write and
			// encodes the list element by element.
			output.encodeNullableSerializableElement(serialDesc, 9, new ArrayListSerializer(CardJson.Serializer.INSTANCE), self.cards);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 10) || self.paymentMethodsContainer != null) {
			output.encodeNullableSerializableElement(serialDesc, 10, PaymentMethodsContainerJson.Serializer.INSTANCE, self.paymentMethodsContainer);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 11) || self.paymentInfo != null) {
			output.encodeNullableSerializableElement(serialDesc, 11, PaymentInfoJson.Serializer.INSTANCE, self.paymentInfo);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 12) || self.receipts != null) {
			output.encodeNullableSerializableElement(serialDesc, 12, new ArrayListSerializer(ReceiptJson.Serializer.INSTANCE), self.receipts);
		}

		if (output.shouldEncodeElementDefault(serialDesc, 13) || self.error != null) {
			output.encodeNullableSerializableElement(serialDesc, 13, ErrorJson.Serializer.INSTANCE, self.error);
		}

	}

	@Override
	public InvoiceResult toResult(ResponseMeta meta) {
		// Everything runs inside one try so that the checked ParseException from the date parse
		// can leave through sneakyThrow without a throws clause.
		try {
			Intrinsics.checkNotNullParameter(meta, "meta");
			String invoiceDate = this.invoiceDate;
			// A new US-locale formatter is created per call, so no formatter instance is shared
			// between threads. The pattern needs a date, a time to the second and a zone
			// designator such as Z, and a string without those makes parse throw ParseException.
			Date date = invoiceDate != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(invoiceDate) : null;
			InvoiceStatusJson invoiceStatus = this.invoiceStatus;
			InvoiceStatus status;
			// Falls back to CANCELLED both when the status is absent and when its toModel returns
			// null, so status is never null in the result.
			if (invoiceStatus == null || (status = invoiceStatus.toModel()) == null) {
				status = InvoiceStatus.CANCELLED;
			}
			InvoiceOrderContainerJson invoiceOrderContainer = this.invoiceOrderContainer;
			// Each nested object maps through its own toModel, and an absent one stays null.
			InvoiceOrder invoiceOrder = invoiceOrderContainer != null ? invoiceOrderContainer.toModel() : null;
			List<CardJson> cards = this.cards;
			ArrayList cardModels;
			if (cards != null) {
				// collectionSizeOrDefault presizes the list to the source size and uses 10 only
				// for an Iterable that is not a Collection.
				cardModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
				for (CardJson card : cards) {
					// If any card's toModel throws, the whole conversion stops and no partial list
					// is returned.
					cardModels.add(card.toModel());
				}
			} else {
				cardModels = null;
			}
			// Null becomes an empty list, so cards, payment methods and receipts are never null in
			// the InvoiceResult.
			List cardList = cardModels == null ? CollectionsKt.emptyList() : cardModels;
			PaymentMethodsContainerJson paymentMethodsContainer = this.paymentMethodsContainer;
			Iterable<PaymentMethodJson> paymentMethods;
			ArrayList paymentMethodModels;
			// Yields an empty list when either the container or its inner list is absent.
			if (paymentMethodsContainer != null && (paymentMethods = paymentMethodsContainer.getPaymentMethods()) != null) {
				paymentMethodModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentMethods, 10));
				for (PaymentMethodJson paymentMethod : paymentMethods) {
					paymentMethodModels.add(paymentMethod.toModel());
				}
			} else {
				paymentMethodModels = null;
			}
			List paymentMethodList = paymentMethodModels == null ? CollectionsKt.emptyList() : paymentMethodModels;
			PaymentInfoJson paymentInfo = this.paymentInfo;
			PaymentInfo paymentInfoModel = paymentInfo != null ? paymentInfo.toModel() : null;
			List<ReceiptJson> receipts = this.receipts;
			ArrayList receiptModels;
			if (receipts != null) {
				receiptModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receipts, 10));
				for (ReceiptJson receipt : receipts) {
					receiptModels.add(receipt.toModel());
				}
			} else {
				receiptModels = null;
			}
			List receiptList = receiptModels == null ? CollectionsKt.emptyList() : receiptModels;
			ErrorJson error = this.error;
			ErrorInfo errorInfo = error != null ? error.toModel() : null;
			// Arguments follow InvoiceResult's parameter order. meta comes from the caller, and
			// the date goes in as the parsed Date rather than the string.
			return new InvoiceResult(this.applicationCode, this.applicationName, this.ownerCode, this.ownerName, this.invoiceId, date, status, this.image, invoiceOrder, cardList, paymentMethodList, paymentInfoModel, receiptList, meta, errorInfo);
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally. The throw keyword only tells the compiler that
			// this path does not fall through.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		// Lists every field under its Java name, not its JSON key.
		return "GetInvoiceJson(applicationCode=" + this.applicationCode + ", applicationName=" + this.applicationName + ", ownerCode=" + this.ownerCode + ", ownerName=" + this.ownerName + ", invoiceId=" + this.invoiceId + ", invoiceDate=" + this.invoiceDate + ", invoiceStatus=" + this.invoiceStatus + ", image=" + this.image + ", invoiceOrderContainer=" + this.invoiceOrderContainer + ", cards=" + this.cards + ", paymentMethodsContainer=" + this.paymentMethodsContainer + ", paymentInfo=" + this.paymentInfo + ", receipts=" + this.receipts + ", error=" + this.error + ")";
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with multiplier 31 and counts null as 0, so an
		// instance with every field null hashes to 0.
		int result = (this.applicationCode != null ? this.applicationCode.hashCode() : 0) * 31;
		result = (result + (this.applicationName != null ? this.applicationName.hashCode() : 0)) * 31;
		result = (result + (this.ownerCode != null ? this.ownerCode.hashCode() : 0)) * 31;
		result = (result + (this.ownerName != null ? this.ownerName.hashCode() : 0)) * 31;
		result = (result + (this.invoiceId != null ? this.invoiceId.hashCode() : 0)) * 31;
		result = (result + (this.invoiceDate != null ? this.invoiceDate.hashCode() : 0)) * 31;
		result = (result + (this.invoiceStatus != null ? this.invoiceStatus.hashCode() : 0)) * 31;
		result = (result + (this.image != null ? this.image.hashCode() : 0)) * 31;
		result = (result + (this.invoiceOrderContainer != null ? this.invoiceOrderContainer.hashCode() : 0)) * 31;
		result = (result + (this.cards != null ? this.cards.hashCode() : 0)) * 31;
		result = (result + (this.paymentMethodsContainer != null ? this.paymentMethodsContainer.hashCode() : 0)) * 31;
		result = (result + (this.paymentInfo != null ? this.paymentInfo.hashCode() : 0)) * 31;
		result = (result + (this.receipts != null ? this.receipts.hashCode() : 0)) * 31;
		return result + (this.error != null ? this.error.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		// The same instance short-circuits to true. Otherwise another GetInvoiceJson must match
		// field by field over the same fields hashCode uses, which keeps equal objects' hashes
		// equal.
		if (this != other) {
			if (other instanceof GetInvoiceJson) {
				GetInvoiceJson that = (GetInvoiceJson) other;
				if (!Intrinsics.areEqual(this.applicationCode, that.applicationCode)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.applicationName, that.applicationName)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.ownerCode, that.ownerCode)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.ownerName, that.ownerName)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.invoiceId, that.invoiceId)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.invoiceDate, that.invoiceDate)) {
					return false;
				}

				// invoiceStatus is compared by reference rather than through areEqual, so two
				// statuses match only when they are the same instance.
				if (this.invoiceStatus != that.invoiceStatus) {
					return false;
				}

				if (!Intrinsics.areEqual(this.image, that.image)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.invoiceOrderContainer, that.invoiceOrderContainer)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.cards, that.cards)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.paymentMethodsContainer, that.paymentMethodsContainer)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.paymentInfo, that.paymentInfo)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.receipts, that.receipts)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.error, that.error)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	// Rethrows checked exceptions (such as a date parse failure) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is. The
		// RuntimeException return type lets callers write throw sneakyThrow(thrown).
		throw (T) thrown;
	}

	/**
	 * Serializer for GetInvoiceJson. One shared instance and one descriptor are set up in the
	 * static block below.
	 */
	public static final class GetInvoiceJsonSerializer implements GeneratedSerializer {

		public static final GetInvoiceJsonSerializer INSTANCE;
		public static final SerialDescriptor descriptor;

		private GetInvoiceJsonSerializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Supplies one nullable serializer per element, in index order 0 to 13, and reuses the
			// stringSerializer local for the six string elements.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InvoiceStatusJson.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(InvoiceOrderContainerJson.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(CardJson.Serializer.INSTANCE)), BuiltinSerializersKt.getNullable(PaymentMethodsContainerJson.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(PaymentInfoJson.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(ReceiptJson.Serializer.INSTANCE)), BuiltinSerializersKt.getNullable(ErrorJson.Serializer.INSTANCE)};
		}

		/**
		 * Opens a structure, writes every element through GetInvoiceJson.write and closes it, and
		 * the three calls must stay in this order.
		 */
		public void serialize(Encoder encoder, GetInvoiceJson value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder output = encoder.beginStructure(descriptor);
			GetInvoiceJson.write(value, output, descriptor);
			output.endStructure(descriptor);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped entry point from KSerializer, where a value of any other type fails the cast
			// with ClassCastException.
			this.serialize(encoder, (GetInvoiceJson) value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public GetInvoiceJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Object applicationCode = null;
			Object applicationName = null;
			Object ownerCode = null;
			Object ownerName = null;
			Object invoiceId = null;
			Object invoiceDate = null;
			Object invoiceStatus = null;
			Object image = null;
			Object invoiceOrderContainer = null;
			Object cards = null;
			Object paymentMethodsContainer = null;
			Object paymentInfo = null;
			Object receipts = null;
			Object error = null;
			int seenFields;

			// In sequential mode all 14 elements are read once in index order without looking up
			// indices, so every field counts as seen.
			if (input.decodeSequentially()) {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				applicationCode = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
				applicationName = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
				ownerCode = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
				ownerName = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
				invoiceId = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
				invoiceDate = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
				invoiceStatus = input.decodeNullableSerializableElement(descriptor, 6, InvoiceStatusJson.Serializer.INSTANCE, null);
				image = input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
				invoiceOrderContainer = input.decodeNullableSerializableElement(descriptor, 8, InvoiceOrderContainerJson.Serializer.INSTANCE, null);
				cards = input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer(CardJson.Serializer.INSTANCE), null);
				paymentMethodsContainer = input.decodeNullableSerializableElement(descriptor, 10, PaymentMethodsContainerJson.Serializer.INSTANCE, null);
				paymentInfo = input.decodeNullableSerializableElement(descriptor, 11, PaymentInfoJson.Serializer.INSTANCE, null);
				receipts = input.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer(ReceiptJson.Serializer.INSTANCE), null);
				error = input.decodeNullableSerializableElement(descriptor, 13, ErrorJson.Serializer.INSTANCE, null);
				// 16383 is 2^14 - 1, with all fourteen low bits set, so the constructor keeps
				// every decoded value.
				seenFields = 16383;
			} else {
				seenFields = 0;
				boolean readMore = true;
				while (readMore) {
					// -1 marks the end of the structure, and any other value is an element index
					// from the descriptor.
					int index = input.decodeElementIndex(descriptor);
					switch (index) {
						case -1:
							readMore = false;
							break;
						case 0:
							// The value decoded so far is passed in as previousValue. A key
							// repeated in the input decodes again and sets the same bit again.
							applicationCode = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, applicationCode);
							seenFields |= 1;
							break;
						case 1:
							applicationName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, applicationName);
							seenFields |= 2;
							break;
						case 2:
							ownerCode = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ownerCode);
							seenFields |= 4;
							break;
						case 3:
							ownerName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ownerName);
							seenFields |= 8;
							break;
						case 4:
							invoiceId = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, invoiceId);
							seenFields |= 16;
							break;
						case 5:
							invoiceDate = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, invoiceDate);
							seenFields |= 32;
							break;
						case 6:
							invoiceStatus = input.decodeNullableSerializableElement(descriptor, 6, InvoiceStatusJson.Serializer.INSTANCE, invoiceStatus);
							seenFields |= 64;
							break;
						case 7:
							image = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, image);
							seenFields |= 128;
							break;
						case 8:
							invoiceOrderContainer = input.decodeNullableSerializableElement(descriptor, 8, InvoiceOrderContainerJson.Serializer.INSTANCE, invoiceOrderContainer);
							seenFields |= 256;
							break;
						case 9:
							cards = input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer(CardJson.Serializer.INSTANCE), cards);
							seenFields |= 512;
							break;
						case 10:
							paymentMethodsContainer = input.decodeNullableSerializableElement(descriptor, 10, PaymentMethodsContainerJson.Serializer.INSTANCE, paymentMethodsContainer);
							seenFields |= 1024;
							break;
						case 11:
							paymentInfo = input.decodeNullableSerializableElement(descriptor, 11, PaymentInfoJson.Serializer.INSTANCE, paymentInfo);
							seenFields |= 2048;
							break;
						case 12:
							receipts = input.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer(ReceiptJson.Serializer.INSTANCE), receipts);
							seenFields |= 4096;
							break;
						case 13:
							error = input.decodeNullableSerializableElement(descriptor, 13, ErrorJson.Serializer.INSTANCE, error);
							seenFields |= 8192;
							break;
						default:
							// An index outside 0 to 13 has no field, so decoding stops with
							// UnknownFieldException.
							throw new UnknownFieldException(index);
					}
				}
			}

			// Closes the structure once every element is read, before the object is built.
			input.endStructure(descriptor);
			// The casts undo the Object locals, and the trailing null fills the
			// SerializationConstructorMarker slot that selects the mask-aware constructor.
			return new GetInvoiceJson(seenFields, (String) applicationCode, (String) applicationName, (String) ownerCode, (String) ownerName, (Integer) invoiceId, (String) invoiceDate, (InvoiceStatusJson) invoiceStatus, (String) image, (InvoiceOrderContainerJson) invoiceOrderContainer, (List) cards, (PaymentMethodsContainerJson) paymentMethodsContainer, (PaymentInfoJson) paymentInfo, (List) receipts, (ErrorJson) error, null);
		}

		static {
			GetInvoiceJsonSerializer serializer = new GetInvoiceJsonSerializer();
			INSTANCE = serializer;
			// The descriptor is created with this serializer and an element count of 14, one per
			// field.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.GetInvoiceJson", serializer, 14);
			// Each element is registered as optional (true). Registration order fixes the indices
			// used by write, childSerializers and deserialize.
			serialDescriptor.addElement("application_code", true);
			serialDescriptor.addElement("application_name", true);
			serialDescriptor.addElement("owner_code", true);
			serialDescriptor.addElement("owner_name", true);
			serialDescriptor.addElement("invoice_id", true);
			serialDescriptor.addElement("invoice_date", true);
			serialDescriptor.addElement("invoice_status", true);
			serialDescriptor.addElement("image", true);
			// The JSON key here is invoice, read into invoiceOrderContainer, and payment_methods
			// below likewise feeds paymentMethodsContainer.
			serialDescriptor.addElement("invoice", true);
			serialDescriptor.addElement("cards", true);
			serialDescriptor.addElement("payment_methods", true);
			serialDescriptor.addElement("payment_info", true);
			serialDescriptor.addElement("receipts", true);
			serialDescriptor.addElement("error", true);
			descriptor = serialDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			// Always returns the same shared serializer instance.
			return GetInvoiceJson.GetInvoiceJsonSerializer.INSTANCE;
		}

		private Companion() {
		}

		/**
		 * Used by the static Companion field with a null marker, and it just runs the private
		 * constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
