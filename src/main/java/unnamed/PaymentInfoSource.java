/*
 * Turns the current payment state from the StateManager into a PaymentInfo summary, or null when
 * there is none. The Started and Completed states of the product, application and
 * payment-method-change flows supply an invoice id, a purchase id and a payment type. The listed
 * empty, invoice, initial and closed states supply nothing. No state is kept here beyond the
 * manager reference.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInfoSource implements PaymentInfoProvider {
    private final StateManager stateManager;

    public PaymentInfoSource(StateManager paylibStateManager) {
        Intrinsics.checkNotNullParameter(paylibStateManager, "paylibStateManager");
        this.stateManager = paylibStateManager;
    }

    @Override
    public PaymentInfo getPaymentInfo() {
        String purchaseId;
        String invoiceId;
        PaymentInfo.PaymentType paymentType;
        // Read once, so all checks below test this single value.
        PaymentState state = this.stateManager.getState();
        // Started and Completed differ only in class here, and both map to the same PaymentType
        // for their flow.
        if (state instanceof PaymentState.Product.Started) {
            PaymentState.Product.Started productState = (PaymentState.Product.Started) state;
            invoiceId = productState.getInvoiceId();
            purchaseId = productState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.PRODUCT;
        } else if (state instanceof PaymentState.Product.Completed) {
            PaymentState.Product.Completed productState = (PaymentState.Product.Completed) state;
            invoiceId = productState.getInvoiceId();
            purchaseId = productState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.PRODUCT;
        } else if (state instanceof PaymentState.Application.Started) {
            PaymentState.Application.Started applicationState = (PaymentState.Application.Started) state;
            invoiceId = applicationState.getInvoiceId();
            purchaseId = applicationState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.APPLICATION;
        } else if (state instanceof PaymentState.Application.Completed) {
            PaymentState.Application.Completed applicationState = (PaymentState.Application.Completed) state;
            invoiceId = applicationState.getInvoiceId();
            purchaseId = applicationState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.APPLICATION;
        } else if (state instanceof PaymentState.PaymentMethodChange.Started) {
            PaymentState.PaymentMethodChange.Started changeState = (PaymentState.PaymentMethodChange.Started) state;
            invoiceId = changeState.getInvoiceId();
            purchaseId = changeState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.CHANGE_PAYMENT_METHOD;
        } else if (state instanceof PaymentState.PaymentMethodChange.Completed) {
            PaymentState.PaymentMethodChange.Completed changeState = (PaymentState.PaymentMethodChange.Completed) state;
            invoiceId = changeState.getInvoiceId();
            purchaseId = changeState.getPurchaseId();
            paymentType = PaymentInfo.PaymentType.CHANGE_PAYMENT_METHOD;
        } else if ((state instanceof PaymentState.Application.Empty) || (state instanceof PaymentState.Product.Empty) || (state instanceof PaymentState.PaymentMethodChange.Empty) || (state instanceof PaymentState.Invoice) || (state instanceof PaymentState.Initial) || (state instanceof PaymentState.Closed)) {
            // These states carry no ids, so the result is null.
            paymentType = null;
            invoiceId = null;
            purchaseId = null;
        } else {
            // Any state class not listed above throws NoWhenBranchMatchedException rather than
            // returning null.
            throw new NoWhenBranchMatchedException();
        }
        WhenExhaustive.check(Unit.INSTANCE);
        // A matched state can still give null: a Product.Started whose purchase id is null returns
        // null, not a PaymentInfo with a missing id.
        if (purchaseId == null || invoiceId == null || paymentType == null) {
            return null;
        }
        // Arguments go in the order type, purchase id, invoice id, unlike the order they were read
        // in.
        return new PaymentInfo(paymentType, purchaseId, invoiceId);
    }
}
