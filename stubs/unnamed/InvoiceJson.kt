// Stand-ins for the payment library's invoice response parts that GetInvoiceJson, InvoicePaymentParam and
// RequestSmsResponse name (the library is not served): JSON parts with their serializers, and the models they map to.
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface Convertible {
    fun toResult(meta: ResponseMeta): InvoiceResult
}

class ResponseMeta

class ResponseError

interface SmsResponse {
    fun getError(): ResponseError?
    fun getMeta(): ResponseMeta?
}

enum class InvoiceStatus { CREATED, EXECUTED, PAID, CONFIRMED, CANCELLED, REFUNDED, REVERSED, WAIT }

@Serializable
enum class InvoiceStatusJson {
    CREATED, EXECUTED, PAID, CONFIRMED, CANCELLED, REFUNDED, REVERSED, WAIT;

    fun toModel(): InvoiceStatus? = InvoiceStatus.valueOf(name)

    object Serializer : KSerializer<InvoiceStatusJson> by InvoiceStatusJson.serializer()
}

data class InvoiceOrder(val orderId: String?, val amount: Long?, val currency: String?)

@Serializable
data class InvoiceOrderContainerJson(
    @SerialName("order_id") val orderId: String? = null,
    val amount: Long? = null,
    val currency: String? = null,
) {
    fun toModel() = InvoiceOrder(orderId, amount, currency)

    object Serializer : KSerializer<InvoiceOrderContainerJson> by InvoiceOrderContainerJson.serializer()
}

data class InvoiceCard(val id: String?, val maskedNumber: String?)

@Serializable
data class CardJson(@SerialName("card_id") val id: String? = null, @SerialName("masked_pan") val maskedNumber: String? = null) {
    fun toModel() = InvoiceCard(id, maskedNumber)

    object Serializer : KSerializer<CardJson> by CardJson.serializer()
}

data class PaymentMethod(val type: String?, val title: String?)

@Serializable
data class PaymentMethodJson(val type: String? = null, val title: String? = null) {
    fun toModel() = PaymentMethod(type, title)
}

@Serializable
data class PaymentMethodsContainerJson(@SerialName("methods") val paymentMethods: List<PaymentMethodJson>? = null) {
    object Serializer : KSerializer<PaymentMethodsContainerJson> by PaymentMethodsContainerJson.serializer()
}

data class PaymentInfo(val type: PaymentType, val purchaseId: String, val invoiceId: String) {
    enum class PaymentType { PRODUCT, APPLICATION, CHANGE_PAYMENT_METHOD }
}

@Serializable
data class PaymentInfoJson(
    @SerialName("payment_type") val type: PaymentInfo.PaymentType? = null,
    @SerialName("purchase_id") val purchaseId: String? = null,
    @SerialName("invoice_id") val invoiceId: String? = null,
) {
    /** Null unless all three parts are present. */
    fun toModel(): PaymentInfo? =
        if (type == null || purchaseId == null || invoiceId == null) null else PaymentInfo(type, purchaseId, invoiceId)

    object Serializer : KSerializer<PaymentInfoJson> by PaymentInfoJson.serializer()
}

data class Receipt(val id: String?, val url: String?)

@Serializable
data class ReceiptJson(@SerialName("receipt_id") val id: String? = null, val url: String? = null) {
    fun toModel() = Receipt(id, url)

    object Serializer : KSerializer<ReceiptJson> by ReceiptJson.serializer()
}

data class ErrorInfo(val code: Int?, val message: String?)

@Serializable
data class ErrorJson(val code: Int? = null, @SerialName("user_message") val message: String? = null) {
    fun toModel() = ErrorInfo(code, message)

    object Serializer : KSerializer<ErrorJson> by ErrorJson.serializer()
}

data class InvoiceResult(
    val applicationCode: String?,
    val applicationName: String?,
    val ownerCode: String?,
    val ownerName: String?,
    val invoiceId: Int?,
    val invoiceDate: java.util.Date?,
    val status: InvoiceStatus,
    val image: String?,
    val order: InvoiceOrder?,
    val cards: List<InvoiceCard>,
    val paymentMethods: List<PaymentMethod>,
    val paymentInfo: PaymentInfo?,
    val receipts: List<Receipt>,
    val meta: ResponseMeta,
    val error: ErrorInfo?,
)

@Serializable
enum class PaymentTypeValue {
    CARD, MOBILE, SBP, TINKOFFPAY, SBOLPAY, NEW;

    object TypeSerializer : KSerializer<PaymentTypeValue> by PaymentTypeValue.serializer()
}

/** Writes each variant under its serial name, through the serializer the variant carries. */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class InvoicePaymentParamSerializer : KSerializer<InvoicePaymentParam> by SealedClassSerializer(
    "com.sdkit.paylib.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson",
    InvoicePaymentParam::class,
    arrayOf(
        InvoicePaymentParam.Deeplink::class, InvoicePaymentParam.PaymentUrl::class, InvoicePaymentParam.PaymentType::class,
        InvoicePaymentParam.PaymentInstrumentValue::class, InvoicePaymentParam.PaymentSystemOrderId::class,
        InvoicePaymentParam.UnknownPayment::class,
    ),
    arrayOf(
        InvoicePaymentParam.Deeplink.DeeplinkSerializer.INSTANCE, InvoicePaymentParam.PaymentUrl.PaymentUrlSerializer.INSTANCE,
        InvoicePaymentParam.PaymentType.PaymentTypeSerializer.INSTANCE,
        InvoicePaymentParam.PaymentInstrumentValue.PaymentInstrumentValueSerializer.INSTANCE,
        InvoicePaymentParam.PaymentSystemOrderId.PaymentSystemOrderIdSerializer.INSTANCE,
        InvoicePaymentParam.UnknownPayment.UnknownPaymentSerializer.INSTANCE,
    ) as Array<KSerializer<out InvoicePaymentParam>>,
)
