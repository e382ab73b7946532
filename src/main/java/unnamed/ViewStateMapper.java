/*
 * Maps payment domain values to UI models. Action states, errors, purchase statuses and results
 * become instances of b, error screens of type a or close reasons of type d, and invoices, payment
 * ways and bank apps become InvoiceDetails, PaymentWayView.Kind and BankAppItem values. Statuses
 * and results are first turned into Throwables and then fed through errorToViewState, so one error
 * classification serves all three. toPaymentError picks a string resource or a message per error
 * type and unwraps wrapped errors by recursing on the cause. All methods are static and keep no
 * state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.billingclient.R;

public abstract class ViewStateMapper {
    /**
     * useDefault wins over state. Default, Enabled and InProgress all build b.d from title and
     * subtitle, with null read as empty, so InProgress with a null title and subtitle "Pay" gives
     * b.d("", "Pay"). Failed goes to errorToViewState with its error, and any other subclass
     * throws NoWhenBranchMatchedException.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.view.b toViewState(PaymentActionState state, String title, String subtitle, boolean useDefault) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (useDefault) {
            return com.sdkit.paylib.paylibnative.ui.common.view.b.b_2.b_3;
        }
        com.sdkit.paylib.paylibnative.ui.common.view.b viewState;
        if (state instanceof PaymentActionState.Default || state instanceof PaymentActionState.Enabled) {
            if (title == null) {
                title = "";
            }
            viewState = new com.sdkit.paylib.paylibnative.ui.common.view.b.d(title, subtitle != null ? subtitle : "");
        } else if (state instanceof PaymentActionState.InProgress) {
            if (title == null) {
                title = "";
            }
            viewState = new com.sdkit.paylib.paylibnative.ui.common.view.b.d(title, subtitle != null ? subtitle : "");
        } else {
            if (!(state instanceof PaymentActionState.Failed)) {
                throw new NoWhenBranchMatchedException();
            }
            // The $default call with mask 1 passes useDefault as false, so a failed state never
            // yields b.b_2.b_3 from this path.
            viewState = errorToViewState$default(((PaymentActionState.Failed) state).getError(), false, 1, null);
        }
        return viewState;
    }

    /**
     * Bit 1 of mask replaces useDefault with false, so errorToViewState$default(e, true, 1, null)
     * behaves like errorToViewState(e, false). Other mask bits are ignored.
     */
    public static com.sdkit.paylib.paylibnative.ui.common.view.b errorToViewState$default(Throwable error, boolean useDefault, int mask, Object marker) {
        if ((mask & 1) != 0) {
            useDefault = false;
        }
        return errorToViewState(error, useDefault);
    }

    /**
     * Checks run in a fixed order and the first match decides. NoInternet, AlreadyPaid, Cancelled
     * and InsufficientFunds map to fixed string resources. ServerError, Rejected, other
     * PaymentExceptions and HttpError pass their message and code to buildErrorScreen. Purchase,
     * empty-payment-way and unsupported-bank errors use the error's own details rather than the
     * details argument. Timeout, InternalPaymentException and unlisted types give the
     * unknown-error screen.
     */
    public static final com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a toPaymentError(Throwable error, String details) {
        // The details argument is kept unless the error yields non-empty details: if
        // ErrorDetails.of returns an empty string, the argument survives, and with a null error it
        // always survives.
        String errorDetails = error != null ? ErrorDetails.of(error) : null;
        if (errorDetails != null && errorDetails.length() != 0) {
            details = error != null ? ErrorDetails.of(error) : null;
        }
        String message;
        Integer code;
        if (error instanceof NetworkException.NoInternet) {
            return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_no_internet_error, details, null);
        }
        if (error instanceof NetworkException.ServerError) {
            message = ((NetworkException.ServerError) error).getErrorMessage();
            code = ((NetworkException.ServerError) error).getErrorCode();
        } else if (error instanceof PaymentException.AlreadyPaid) {
            // For these three cases the code is shown as text, or null when the error has no code.
            Integer errorCode = ((PaymentException.AlreadyPaid) error).getErrorCode();
            return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_already_paid_error, details, errorCode != null ? errorCode.toString() : null);
        } else if (error instanceof PaymentException.Cancelled) {
            Integer errorCode = ((PaymentException.Cancelled) error).getErrorCode();
            return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_cancelled_error, details, errorCode != null ? errorCode.toString() : null);
        } else if (error instanceof PaymentException.InsufficientFunds) {
            Integer errorCode = ((PaymentException.InsufficientFunds) error).getErrorCode();
            return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_insufficient_funds_error, details, errorCode != null ? errorCode.toString() : null);
        } else if (error instanceof PaymentException.Rejected) {
            message = ((PaymentException.Rejected) error).getErrorMessage();
            code = ((PaymentException.Rejected) error).getErrorCode();
        } else if (error instanceof PaymentException) {
            // Tested after the named PaymentException cases, so an error matching one of them
            // never reaches this generic branch.
            message = ((PaymentException) error).getErrorMessage();
            code = ((PaymentException) error).getErrorCode();
        } else if (error instanceof NetworkException.Timeout) {
            return unknownErrorScreen(error);
        } else {
            if (error instanceof PurchaseException) {
                return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_purchase_error, ErrorDetails.of(error), null);
            }
            if (error instanceof NetworkException.HttpError) {
                message = ((NetworkException.HttpError) error).getErrorMessage();
                code = ((NetworkException.HttpError) error).getErrorCode();
            } else if (error instanceof PaymentWaysException.Empty) {
                return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_no_payment_ways_error, ErrorDetails.of(error), null);
            } else {
                if (error instanceof UnsupportedBankException) {
                    return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_bank_is_not_supported, ErrorDetails.of(error), null);
                }
                if (error instanceof InternalPaymentException) {
                    return unknownErrorScreen(error);
                }
                if (!(error instanceof WrappedPaymentException)) {
                    return unknownErrorScreen(error);
                }
                // A wrapped error with a cause is mapped as its cause, and the $default call with
                // mask 1 drops the current details. For example, a wrapper around NoInternet gives
                // the no-internet screen with details drawn only from the cause. Nested wrappers
                // unwrap one level per call.
                if (error.getCause() != null) {
                    return toPaymentError$default(error.getCause(), null, 1, null);
                }
                return unknownErrorScreen(error);
            }
        }
        return buildErrorScreen(message, details, code);
    }

    /**
     * Bit 1 of mask replaces details with null, so the passed details are dropped.
     */
    public static com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a toPaymentError$default(Throwable error, String details, int mask, Object marker) {
        if ((mask & 1) != 0) {
            details = null;
        }
        return toPaymentError(error, details);
    }

    /**
     * Copies name, package name, icon URL and deeplink one to one.
     */
    public static final BankAppItem toBankAppItem(BankApp bankApp) {
        Intrinsics.checkNotNullParameter(bankApp, "<this>");
        return new BankAppItem(bankApp.getName(), bankApp.getPackageName(), bankApp.getIconUrl(), bankApp.getDeeplink());
    }

    /**
     * Each of the four listed results has its own close reason, and any other constant throws
     * NoWhenBranchMatchedException.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.d resultToCloseReason(PaymentResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        switch (result) {
            case SUCCESS:
                return com.sdkit.paylib.paylibnative.ui.common.d.SUCCESSFUL_PAYMENT;
            case CANCELLED:
                return com.sdkit.paylib.paylibnative.ui.common.d.CLOSED_BY_USER;
            case ERROR:
                return com.sdkit.paylib.paylibnative.ui.common.d.UNHANDLED_FORM_ERROR;
            case TIMEOUT:
                return com.sdkit.paylib.paylibnative.ui.common.d.PAYMENT_TIMEOUT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null when a NoInternet error sits anywhere in the cause chain, and
     * UNHANDLED_FORM_ERROR otherwise, null input included. A wrapper whose cause is NoInternet
     * gives null.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.d errorToCloseReason(Throwable error) {
        if (isNoInternetError(error)) {
            return null;
        }
        return com.sdkit.paylib.paylibnative.ui.common.d.UNHANDLED_FORM_ERROR;
    }

    /**
     * CONFIRMED, CONSUMED and PAID count as success; every other status, cancelled ones included,
     * maps to UNHANDLED_FORM_ERROR.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.d statusToCloseReason(PurchaseStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        switch (status) {
            case CONFIRMED:
            case CONSUMED:
            case PAID:
                return com.sdkit.paylib.paylibnative.ui.common.d.SUCCESSFUL_PAYMENT;
            default:
                return com.sdkit.paylib.paylibnative.ui.common.d.UNHANDLED_FORM_ERROR;
        }
    }

    /**
     * Example: CANCELLED becomes PurchaseCancelled, which errorToViewState treats as general and
     * maps to b.a.b_3. Statuses that statusToError turns into a plain Throwable end at b.h.b_3.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.view.b statusToViewState(PurchaseStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        return errorToViewState$default(statusToError(status), false, 1, null);
    }

    public static final com.sdkit.paylib.paylibnative.ui.common.view.b errorToViewState(Throwable error, boolean useDefault) {
        if (useDefault) {
            return com.sdkit.paylib.paylibnative.ui.common.view.b.b_2.b_3;
        }
        // && binds tighter than ||, so the last six checks apply only to errors that are not
        // Timeout, while the first five apply to any error. A null error is general because it
        // fails every instanceof and matches error == null. A Timeout is general only if it is
        // also one of the first five types.
        boolean generalError = error instanceof PaymentException.InsufficientFunds || error instanceof PaymentException.Rejected
                || error instanceof PaymentException.PurchaseCancelled || error instanceof PaymentException.Declined
                || error instanceof NetworkException.HttpError
                || !(error instanceof NetworkException.Timeout) && (error instanceof AuthException.Unauthorized
                || error instanceof PaymentWaysException.Empty || error instanceof PurchaseException
                || error instanceof InternalPaymentException || error instanceof UnsupportedBankException || error == null);
        return generalError
                ? com.sdkit.paylib.paylibnative.ui.common.view.b.a.b_3
                : com.sdkit.paylib.paylibnative.ui.common.view.b.h.b_3;
    }

    /**
     * hasBonuses is true for any non-empty bonus list. The card label comes from the first CARD
     * payment way, or is empty if there is none. The mode is kept only when keepMode is true and
     * is otherwise Invoice.Mode.NONE.
     */
    public static final InvoiceDetails toInvoiceDetails(Invoice invoice, boolean keepMode) {
        Intrinsics.checkNotNullParameter(invoice, "<this>");
        String title = invoice.getTitle();
        String description = invoice.getDescription();
        String amount = invoice.getAmount();
        String currency = invoice.getCurrency();
        boolean hasBonuses = !invoice.getBonuses().isEmpty();
        List paymentWays = invoice.getPaymentWays();
        Iterator iterator = invoice.getPaymentWays().iterator();
        Object cardWay;
        // Linear search that stops at the first CARD way: with ways [MOBILE, CARD a, CARD b], the
        // label of a is used.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((PaymentWay) next).getType() == PaymentWay.Type.CARD) {
                    cardWay = next;
                    break;
                }
            } else {
                cardWay = null;
                break;
            }
        }
        PaymentWay paymentWay = (PaymentWay) cardWay;
        String cardLabel = paymentWay != null ? paymentWay.getLabel() : null;
        if (cardLabel == null) {
            cardLabel = "";
        }
        return new InvoiceDetails(title, description, amount, currency, hasBonuses, paymentWays, cardLabel, keepMode ? invoice.getMode() : Invoice.Mode.NONE);
    }

    /**
     * A null type, and any type outside the six handled cases, gives a null kind. NEW maps to
     * WEBPAY and SBP to BISTRO.
     */
    public static final PaymentWayView.Kind toPaymentWayKind(PaymentWay paymentWay) {
        PaymentWayView.Kind kind;
        Intrinsics.checkNotNullParameter(paymentWay, "<this>");
        PaymentWay.Type type = paymentWay.getType();
        if (type == null) {
            kind = null;
        } else {
            switch (type) {
                case CARD:
                    kind = PaymentWayView.Kind.CARD;
                    break;
                case MOBILE:
                    kind = PaymentWayView.Kind.MOBILE;
                    break;
                case NEW:
                    kind = PaymentWayView.Kind.WEBPAY;
                    break;
                case TINKOFFPAY:
                    kind = PaymentWayView.Kind.TINKOFF;
                    break;
                case SBOLPAY:
                    kind = PaymentWayView.Kind.SBOLPAY;
                    break;
                case SBP:
                    kind = PaymentWayView.Kind.BISTRO;
                    break;
                default:
                    kind = null;
                    break;
            }
        }
        return kind;
    }

    /**
     * SUCCESS and any other unlisted result fall to default and give a plain Throwable with a null
     * message.
     */
    public static final Throwable resultToError(PaymentResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        switch (result) {
            case CANCELLED:
                return new PaymentException.Cancelled(null, null, null, null);
            case ERROR:
                return new PaymentException.Failed(null, null, null, null);
            case TIMEOUT:
                return new NetworkException.Timeout(null, null, null);
            default:
                return new Throwable();
        }
    }

    /**
     * Example: TIMEOUT gives NetworkException.Timeout, which errorToViewState maps to b.h.b_3
     * unless Timeout is also one of its first five types. SUCCESS gives a plain Throwable and so
     * b.h.b_3.
     */
    public static final com.sdkit.paylib.paylibnative.ui.common.view.b resultToViewState(PaymentResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return errorToViewState$default(resultToError(result), false, 1, null);
    }

    /**
     * An empty message counts as no message. With a message the screen shows it, without one the
     * unknown-error resource; either shows the code only if the code is non-null.
     */
    private static final com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a buildErrorScreen(String message, String details, Integer code) {
        // Example: message "" with code 7 becomes the unknown-error resource with code text "7".
        if (message == null || message.length() == 0) {
            message = null;
        }
        if (message != null) {
            return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.b(message, details, code != null ? code.toString() : null);
        }
        return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_unknown_error, details, code != null ? code.toString() : null);
    }

    // Also looks through the whole cause chain.
    private static final boolean isNoInternetError(Throwable error) {
        // Recursion stops at the first NoInternet or at a null cause: for A caused by B caused by
        // NoInternet, it returns true after two steps.
        return (error instanceof NetworkException.NoInternet) || (error != null && (error = error.getCause()) != null && isNoInternetError(error));
    }

    private static final com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a unknownErrorScreen(Throwable error) {
        // Shows ErrorDetails.of(error) when there is an error, and never a code.
        return new com.sdkit.paylib.paylibnative.ui.screens.paymenterror.a.a_2(R.string.paylib_native_payment_unknown_error, error != null ? ErrorDetails.of(error) : null, null);
    }

    /**
     * CANCELLED and CLOSED both become PurchaseCancelled. Every other status gives a plain
     * Throwable, which errorToViewState does not count as general.
     */
    public static final Throwable statusToError(PurchaseStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        switch (status) {
            case CANCELLED:
                return new PaymentException.PurchaseCancelled(null, null, null, null);
            case CLOSED:
                return new PaymentException.PurchaseCancelled(null, null, null, null);
            default:
                return new Throwable();
        }
    }
}
