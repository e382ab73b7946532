// Stand-ins for the payment sheet's states, errors, items and included-view bindings that ViewStateMapper,
// PaymentInfoSource and the two bindings name (the payment library is not served).
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

sealed class PaymentActionState {
    object Default : PaymentActionState()
    object Enabled : PaymentActionState()
    object InProgress : PaymentActionState()
    class Failed(val error: Throwable) : PaymentActionState()
}

object ErrorDetails {
    /** The text an error screen shows under its title: the error's own message. */
    @JvmStatic
    fun of(error: Throwable): String? = error.message
}

open class NetworkException(message: String?) : Exception(message) {
    class NoInternet : NetworkException("No internet connection")
    class ServerError(val errorMessage: String?, val errorCode: Int?) : NetworkException(errorMessage)
    class HttpError(val errorMessage: String?, val errorCode: Int?) : NetworkException(errorMessage)
    class Timeout(val errorMessage: String?, val errorCode: Int?, val traceId: String?) : NetworkException(errorMessage)
}

class PurchaseException(message: String?) : Exception(message)

class PaymentWaysException {
    class Empty(message: String?) : Exception(message)
}

class UnsupportedBankException(message: String?) : Exception(message)

class InternalPaymentException(message: String?) : Exception(message)

class WrappedPaymentException(cause: Throwable?) : Exception(cause)

class AuthException {
    class Unauthorized(message: String?) : Exception(message)
}

data class BankApp(val name: String, val packageName: String, val iconUrl: String?, val deeplink: String)

data class BankAppItem(val name: String, val packageName: String, val iconUrl: String?, val deeplink: String)

enum class PurchaseStatus { CONFIRMED, CONSUMED, PAID, CANCELLED, CLOSED }

data class InvoiceDetails(
    val title: String,
    val description: String?,
    val amount: String,
    val currency: String,
    val hasBonuses: Boolean,
    val paymentWays: List<PaymentWay>,
    val cardLabel: String,
    val mode: Invoice.Mode,
)

class PaymentWayView {
    enum class Kind { CARD, MOBILE, WEBPAY, TINKOFF, SBOLPAY, BISTRO }
}

sealed class PaymentState {
    sealed class Product : PaymentState() {
        data class Started(val invoiceId: String?, val purchaseId: String?) : Product()
        data class Completed(val invoiceId: String?, val purchaseId: String?) : Product()
        object Empty : Product()
    }

    sealed class Application : PaymentState() {
        data class Started(val invoiceId: String?, val purchaseId: String?) : Application()
        data class Completed(val invoiceId: String?, val purchaseId: String?) : Application()
        object Empty : Application()
    }

    sealed class PaymentMethodChange : PaymentState() {
        data class Started(val invoiceId: String?, val purchaseId: String?) : PaymentMethodChange()
        data class Completed(val invoiceId: String?, val purchaseId: String?) : PaymentMethodChange()
        object Empty : PaymentMethodChange()
    }

    object Invoice : PaymentState()
    object Initial : PaymentState()
    object Closed : PaymentState()
}

/** Holds the payment flow's current state; the flow sets it as it goes. */
class StateManager {
    var state: PaymentState = PaymentState.Initial
}

interface PaymentInfoProvider {
    fun getPaymentInfo(): PaymentInfo?
}

object WhenExhaustive {
    /** Marks a `when` used as a statement as exhaustive; gives its value back. */
    @JvmStatic
    fun <T> check(value: T): T = value
}

/** Binding of an included layout whose own views nothing looks up: its root only. */
open class IncludedBinding(private val root: View) : ViewBinding {
    override fun getRoot(): View = root
}

class InvoiceDetailsBinding(root: View) : IncludedBinding(root) {
    companion object { @JvmStatic fun bind(view: View) = InvoiceDetailsBinding(view) }
}

class SmsLoadingBinding(root: View) : IncludedBinding(root) {
    companion object { @JvmStatic fun bind(view: View) = SmsLoadingBinding(view) }
}

class LoadingBinding(root: View) : IncludedBinding(root) {
    companion object { @JvmStatic fun bind(view: View) = LoadingBinding(view) }
}

class TitleBinding(root: View) : IncludedBinding(root) {
    companion object { @JvmStatic fun bind(view: View) = TitleBinding(view) }
}

class CloseButtonBinding(root: View) : IncludedBinding(root) {
    companion object { @JvmStatic fun bind(view: View) = CloseButtonBinding(view) }
}
