/*
 * View binding for an invoice screen whose root is a ConstraintLayout. bind looks up four required
 * children in a fixed order and builds nested bindings for the close button, invoice details and
 * loading views. It fails on the first child that is absent.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rustore.sdk.billingclient.R;

public final class InvoiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CloseButtonBinding closeButton;
    public final InvoiceDetailsBinding invoiceDetails;
    public final LoadingBinding loading;
    public final View viewDivider;

    private InvoiceBinding(ConstraintLayout rootView, CloseButtonBinding closeButton, InvoiceDetailsBinding invoiceDetails, LoadingBinding loading, View viewDivider) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.invoiceDetails = invoiceDetails;
        this.loading = loading;
        this.viewDivider = viewDivider;
    }

    /**
     * Each lookup stores its ID in id before searching, so after any failed lookup id names the
     * missing view for the error message.
     */
    public static InvoiceBinding bind(View view) {
        int id = R.id.close_button;
        View closeButtonView = ViewBindings.findChildViewById(view, id);
        if (closeButtonView != null) {
            // Each nested binding is built as soon as its view is found, before the next child is
            // looked up.
            CloseButtonBinding closeButtonBinding = CloseButtonBinding.bind(closeButtonView);
            id = R.id.invoice_details;
            View invoiceDetailsView = ViewBindings.findChildViewById(view, id);
            if (invoiceDetailsView != null) {
                InvoiceDetailsBinding invoiceDetailsBinding = InvoiceDetailsBinding.bind(invoiceDetailsView);
                id = R.id.loading;
                View loadingView = ViewBindings.findChildViewById(view, id);
                if (loadingView != null) {
                    LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                    id = R.id.view_divider;
                    View viewDividerView = ViewBindings.findChildViewById(view, id);
                    if (viewDividerView != null) {
                        // The root view is cast to ConstraintLayout, so a different root type
                        // throws ClassCastException here even when all children exist.
                        return new InvoiceBinding(
                                (ConstraintLayout) view,
                                closeButtonBinding,
                                invoiceDetailsBinding,
                                loadingBinding,
                                viewDividerView
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the loading view is missing,
        // id holds the loading ID and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
