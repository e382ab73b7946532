/*
 * View binding for an SMS code entry screen with a ConstraintLayout root. bind looks up thirteen
 * required children in a fixed order, casting plain views to their widget types and wrapping three
 * of them in nested bindings. It stops at the first absent child and throws an error naming it.
 * getRoot returns the root captured during binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdkit.paylib.paylibnative.ui.common.view.PaylibButton;

import ru.rustore.sdk.billingclient.R;

public final class SmsCodeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; every other field is public and final and is set
     * once in the constructor.
     */
    private final ConstraintLayout rootView;
    public final View bottomSheetHandle;
    public final ImageView clearSms;
    public final PaylibButton continueButton;
    /**
     * A constraint helper found by ID like the other children; it is not drawn content.
     */
    public final Barrier descriptionBarrier;
    public final EditText enterSms;
    /**
     * invoiceDetails, loading and title hold nested bindings rather than views, so their own
     * children are reached through them.
     */
    public final InvoiceDetailsBinding invoiceDetails;
    public final SmsLoadingBinding loading;
    public final TextView smsDescription;
    public final TextView smsError;
    public final TextView smsResend;
    public final TextView smsTimer;
    public final TitleBinding title;
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private SmsCodeBinding(ConstraintLayout rootView, View bottomSheetHandle, ImageView clearSms, PaylibButton continueButton,
                          Barrier descriptionBarrier, EditText enterSms, InvoiceDetailsBinding invoiceDetails, SmsLoadingBinding loading,
                          TextView smsDescription, TextView smsError, TextView smsResend, TextView smsTimer, TitleBinding title,
                          View viewDivider) {
        this.rootView = rootView;
        this.bottomSheetHandle = bottomSheetHandle;
        this.clearSms = clearSms;
        this.continueButton = continueButton;
        this.descriptionBarrier = descriptionBarrier;
        this.enterSms = enterSms;
        this.invoiceDetails = invoiceDetails;
        this.loading = loading;
        this.smsDescription = smsDescription;
        this.smsError = smsError;
        this.smsResend = smsResend;
        this.smsTimer = smsTimer;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    public static SmsCodeBinding bind(View view) {
        // Each step first stores the ID it is about to search for, so the shared failure path
        // after the nesting always reports the last ID tried.
        int id = R.id.bottom_sheet_handle;
        View bottomSheetHandle = ViewBindings.findChildViewById(view, id);
        if (bottomSheetHandle != null) {
            id = R.id.clear_sms;
            // The cast is not checked by the lookup. If the view with this ID is not an ImageView,
            // ClassCastException is thrown instead of the missing-view error.
            ImageView clearSms = (ImageView) ViewBindings.findChildViewById(view, id);
            if (clearSms != null) {
                id = R.id.continue_button;
                // The view with this ID must be of the custom button class declared for the field,
                // not a plain Button, for this cast to succeed.
                PaylibButton continueButton = (PaylibButton) ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = R.id.description_barrier;
                    Barrier descriptionBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                    if (descriptionBarrier != null) {
                        id = R.id.enter_sms;
                        // The input view must be an EditText or a subclass of it.
                        EditText enterSms = (EditText) ViewBindings.findChildViewById(view, id);
                        if (enterSms != null) {
                            id = R.id.invoice_details;
                            View invoiceDetailsView = ViewBindings.findChildViewById(view, id);
                            if (invoiceDetailsView != null) {
                                // The nested binding is built immediately, before the remaining
                                // children are searched, so its own lookups run at this point.
                                InvoiceDetailsBinding invoiceDetails = InvoiceDetailsBinding.bind(invoiceDetailsView);
                                id = R.id.loading;
                                View loadingView = ViewBindings.findChildViewById(view, id);
                                if (loadingView != null) {
                                    // The loading child uses SmsLoadingBinding, a different nested
                                    // binding type from the one InvoiceBinding uses for its
                                    // loading view.
                                    SmsLoadingBinding loading = SmsLoadingBinding.bind(loadingView);
                                    id = R.id.sms_description;
                                    // The four text views (description, error, resend, timer) are
                                    // each cast to TextView, so a subclass such as Button would
                                    // also pass.
                                    TextView smsDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (smsDescription != null) {
                                        id = R.id.sms_error;
                                        TextView smsError = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (smsError != null) {
                                            id = R.id.sms_resend;
                                            TextView smsResend = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (smsResend != null) {
                                                id = R.id.sms_timer;
                                                TextView smsTimer = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (smsTimer != null) {
                                                    id = R.id.title;
                                                    View titleView = ViewBindings.findChildViewById(view, id);
                                                    if (titleView != null) {
                                                        // This is the last of the three nested bindings;
                                                        // only the divider remains after it.
                                                        TitleBinding title = TitleBinding.bind(titleView);
                                                        id = R.id.view_divider;
                                                        // The divider is kept as a plain View, so a view of
                                                        // any type with this ID is accepted.
                                                        View viewDivider = ViewBindings.findChildViewById(view, id);
                                                        if (viewDivider != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root cast to ConstraintLayout can still throw
                                                            // ClassCastException for another root type.
                                                            return new SmsCodeBinding(
                                                                    (ConstraintLayout) view,
                                                                    bottomSheetHandle,
                                                                    clearSms,
                                                                    continueButton,
                                                                    descriptionBarrier,
                                                                    enterSms,
                                                                    invoiceDetails,
                                                                    loading,
                                                                    smsDescription,
                                                                    smsError,
                                                                    smsResend,
                                                                    smsTimer,
                                                                    title,
                                                                    viewDivider
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here with id holding the missing child's ID. For
        // example, if smsError is absent, id is R.id.sms_error and the later views are never
        // searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
