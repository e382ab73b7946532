// Stand-ins for the payment library's invoice DTOs, domain models and payment exceptions that InvoiceMapper and
// ViewStateMapper name (the library is not served).
package unnamed

data class InvoiceResponse(
    val invoice: InvoiceDto?,
    val title: String?,
    val cards: List<CardDto>,
    val paymentOptions: List<PaymentOptionDto>,
    val payment: PaymentDto?,
    val error: ErrorDto?,
    val meta: MetaDto?,
    val status: InvoiceStatus?,
)

data class InvoiceDto(val details: InvoiceDetailsDto?, val isEnabled: Boolean)

data class InvoiceDetailsDto(
    val number: String?,
    val amount: Number?,
    val currency: String?,
    val description: String?,
    val displayName: String?,
    val name: String?,
)

data class CardDto(
    val id: String?,
    val title: String?,
    val maskedNumber: String?,
    val description: String?,
    val issuer: IssuerDto?,
    val isReadyToLoad: Boolean,
    val details: CardDetailsDto?,
    val type: CardTypeDto?,
)

data class CardDetailsDto(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val color: String?,
    val value: String?,
    val description: String?,
)

data class IssuerDto(val name: String?)

enum class CardTypeDto { CARD, MOBILE, SBOLPAY, SBP, TINKOFF, WEB, UNDEFINED }

data class PaymentDto(val source: PaymentSourceDto?, val maskedAccount: String?)

data class PaymentSourceDto(val type: PaymentOptionTypeDto?, val payload: String?, val deeplink: String?)

enum class PaymentOptionTypeDto { CARD, MOBILE, TINKOFFPAY, SBOLPAY, SBP, NEW, SBOLPAY_DEEPLINK }

data class PaymentOptionDto(val type: PaymentOptionTypeDto?, val title: String?, val description: String?)

data class ErrorDto(val code: Int, val message: String?, val description: String?)

data class MetaDto(val requestId: String?)

enum class PaymentResult { SUCCESS, CANCELLED, ERROR, TIMEOUT }

data class PaymentStatus(
    val result: PaymentResult,
    val hasErrorCode10: Boolean,
    val message: String?,
    val requestId: String?,
    val isEnabled: Boolean?,
    val maskedAccount: String?,
)

data class Card(
    val id: String,
    val label: String,
    val description: String,
    val issuer: String,
    val isReadyToLoad: Boolean,
    val details: CardDetails?,
    val type: Type?,
) {
    enum class Type { CARD, MOBILE, SBOLPAY, SBP, TINKOFF, WEB, UNDEFINED }
}

data class CardDetails(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val color: String?,
    val value: String?,
    val description: String?,
)

data class PaymentOption(val type: Type, val title: String?, val description: String?) {
    enum class Type { CARD, MOBILE, NEW, TINKOFFPAY, SBOLPAY, SBP }
}

sealed class PaymentSource {
    data class Payload(val payload: String) : PaymentSource()
    data class Deeplink(val deeplink: String) : PaymentSource()
}

data class PaymentWay(val type: Type?, val label: String?) {
    enum class Type { CARD, MOBILE, NEW, TINKOFFPAY, SBOLPAY, SBP }
}

/**
 * An invoice as InvoiceMapper builds it (amount in minor units) and as the payment sheet shows it (amount as text,
 * bonuses, the options as payment ways, mode).
 */
class Invoice @JvmOverloads constructor(
    val invoiceId: String,
    val number: String,
    val title: String,
    val name: String,
    amount: Long,
    val currency: String,
    val description: String?,
    val cards: List<Card>,
    val paymentOptions: List<PaymentOption>,
    val paymentSource: PaymentSource?,
    val loadState: LoadState,
    val isEnabled: Boolean,
    val bonuses: List<Any> = emptyList(),
    val mode: Mode = Mode.NONE,
) {
    val amount: String = amount.toString()
    val paymentWays: List<PaymentWay> = paymentOptions.map { PaymentWay(PaymentWay.Type.valueOf(it.type.name), it.title) }

    enum class LoadState { LOADED, READY_TO_LOAD, NONE }

    enum class Mode { NONE }
}

open class PaymentException(
    val errorMessage: String?,
    val errorCode: Int?,
    val errorDescription: String?,
    val traceId: String?,
) : Exception(errorMessage) {
    class General(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class AlreadyPaid(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class Cancelled(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class InsufficientFunds(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class Rejected(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class PurchaseCancelled(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class Declined(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)
    class Failed(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t)

    /** Exceptions told by an invoice's status. */
    open class Status(m: String?, c: Int?, d: String?, t: String?) : PaymentException(m, c, d, t) {
        class Failed(m: String?, c: Int?, d: String?, t: String?) : Status(m, c, d, t)
        class Timeout(m: String?, c: Int?, d: String?, t: String?) : Status(m, c, d, t)
        class Cancelled(m: String?, c: Int?, d: String?, t: String?) : Status(m, c, d, t)
        class Rejected(m: String?, c: Int?, d: String?, t: String?) : Status(m, c, d, t)
        class Pending(m: String?, c: Int?, d: String?, t: String?) : Status(m, c, d, t)
    }
}
