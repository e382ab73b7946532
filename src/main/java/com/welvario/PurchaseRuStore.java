/*
 * Bridges web-side calls to the RuStore billing SDK: execute stores the caller's callback,
 * activity and context, then runs runAction on the UI thread, which dispatches "init",
 * "getProducts", "getOwner" and "buy". Each SDK call returns a task, and most result listeners
 * answer through getCallbackContext(), so they reach whichever callback the latest execute stored;
 * purchaseProduct keeps its own copy instead. "init" must come first, because every other action
 * is rejected while billingClient is null. Buying runs a loop: check availability, read purchases,
 * confirm PAID ones and delete CREATED or INVOICE_CREATED ones, re-read after each such step, and
 * start the purchase only when a read finds none of those.
 */
package com.welvario;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

import unnamed.ApplicationBannedException;
import unnamed.AvailabilityResult;
import unnamed.BillingClient;
import unnamed.BillingClientFactory;
import unnamed.ErrorResolver;
import unnamed.PurchasesUseCaseDefaults;
import unnamed.StoreException;
import unnamed.StoreNotInstalledException;
import unnamed.ThrowableExtensions;
import unnamed.UserBannedException;

public final class PurchaseRuStore extends CordovaPlugin {
    /**
     * Stays null until the first "init"; runAction reads this field directly because
     * getBillingClient() throws when it is unset.
     */
    public BillingClient billingClient;
    /**
     * Overwritten on every execute call; listeners that call getCallbackContext() read it when
     * they fire, not when their request began.
     */
    public CallbackContext callbackContext;
    public Activity activity;
    public Application application;
    public Context context;
    private final String storeName = "RuStore";


    /**
     * iCode plays no part in the deletion itself; it is only carried into the next cleanup round
     * and the eventual purchase. A failure ends the buy flow with an error on the current
     * callback.
     */
    public final void deletePurchase(final String iPurchaseId, final String iCode) {
        Intrinsics.checkNotNullParameter(iPurchaseId, "iPurchaseId");
        Intrinsics.checkNotNullParameter(iCode, "iCode");
        // after deletion the purchase queue is cleaned up again
        getBillingClient().getPurchasesUseCase().deletePurchase(iPurchaseId)
                .addOnFailureListener(throwable -> onDeleteFailure(this, throwable))
                .addOnSuccessListener(result -> onDeleteSuccess(this, iCode, result));

    }

    private static final void onDeleteFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("actDeletePurchase onFailure: " + throwable.getMessage());

    }

    /**
     * Reached after a successful delete; handing iCode back to cleanUpPurchases makes the buy loop
     * read the purchase list once more.
     */
    private static final void onDeleteSuccess(PurchaseRuStore this$0, final String iCode, Unit voidResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(iCode, "$iCode");
        Intrinsics.checkNotNullParameter(voidResult, "it");
        this$0.cleanUpPurchases(iCode);
    }

    /**
     * Handles "init": the two strings come from the first two items of the call's data and are
     * used only when the client is first created, so values sent with a later init have no effect.
     */
    private final void initialize(final String iSLCode, final String iConsolePublicKey) {
        // the client is created only once; later calls only check availability again
        if (this.billingClient == null) {
            setBillingClient(BillingClientFactory.createDefault(BillingClientFactory.INSTANCE, getContext(), iSLCode, iConsolePublicKey,
                    null,  null,  false, null, 120,
                    null));
        }
        // The init call is answered here, asynchronously: success when purchases are reported
        // available, an error otherwise.
        checkAvailability();
    }

    private final void checkAvailability() {
        getBillingClient().getPurchasesUseCase().checkPurchasesAvailability()
                .addOnSuccessListener(result -> handleAvailabilityResult(this, result))
                .addOnFailureListener(throwable -> onAvailabilityFailure(this, throwable));
    }

    /**
     * Available gives an empty success; an Unavailable cause becomes one of three fixed error
     * names or, for any other cause, its message after a prefix. A result of neither type answers
     * nothing.
     */
    private static final void handleAvailabilityResult(PurchaseRuStore this$0, AvailabilityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof AvailabilityResult.Available) {
            this$0.getCallbackContext().success();
        } else if (result instanceof AvailabilityResult.Unavailable) {
            AvailabilityResult.Unavailable unavailable = (AvailabilityResult.Unavailable) result;
            StoreException exception = unavailable.getCause();
            if (exception instanceof StoreNotInstalledException) {
                this$0.getCallbackContext().error("RuStoreNotInstalledException");
            } else if (exception instanceof ApplicationBannedException) {
                this$0.getCallbackContext().error("RuStoreApplicationBannedException");
            } else if (exception instanceof UserBannedException) {
                this$0.getCallbackContext().error("RuStoreUserBannedException");
            } else {
                this$0.getCallbackContext().error("checkAvailability onSuccess Unavailable: " + unavailable.getCause().getMessage());
            }
        }
    }

    private static final void onAvailabilityFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("checkAvailability onFailure: " + throwable.getMessage());
    }

    /**
     * Runs on the UI thread from execute. "init" reads data[0] and data[1]; every other action
     * gets "not init" until billingClient exists, then "getProducts" and "buy" read data[0] and
     * "getOwner" reads nothing. An unknown action or any exception, such as the JSONException from
     * getString on a missing index, sends an error and sets result to false.
     */
    private static final void runAction(String action, JSONArray aJSONArray, PurchaseRuStore this$0,BooleanRef result) {
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(aJSONArray, "$data");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");

        try {
            if (Intrinsics.areEqual(action, "init")) {

                String firstItem = aJSONArray.getString(0);
                String secondItem = aJSONArray.getString(1);

                Intrinsics.checkNotNull(firstItem);
                Intrinsics.checkNotNull(secondItem);
                this$0.initialize(firstItem, secondItem);

            } else {

                if (this$0.billingClient == null) {
                    this$0.getCallbackContext().error("not init");
                } else if (Intrinsics.areEqual(action, "getProducts")) {

                    // The whole string becomes a one-item list, so it is sent as a single product
                    // id; "a,b" is not split.
                    String productList = aJSONArray.getString(0);
                    Intrinsics.checkNotNull(productList);
                    this$0.getProducts(productList);

                } else if (Intrinsics.areEqual(action, "getOwner")) {

                    this$0.getOwnedProducts();

                } else if (Intrinsics.areEqual(action, "buy")) {

                    String productCode = aJSONArray.getString(0);
                    Intrinsics.checkNotNull(productCode);
                    this$0.buy(productCode);

                } else {
                    this$0.getCallbackContext().error("Invalid action");
                    result.element = false;
                }
            }
        } catch (Exception e) {
            // String.valueOf(e) gives the exception's class name followed by its message.
            this$0.getCallbackContext().error(String.valueOf(e));
            result.element = false;
        }
    }

    /**
     * Answers "getOwner"; the ObjectRef holds the reply string so the listener can keep replacing
     * it as it appends ids.
     */
    private final void getOwnedProducts() {
        final ObjectRef localContext = new ObjectRef();
        localContext.element =  "";
        getBillingClient().getPurchasesUseCase().getPurchases()
                .addOnFailureListener(throwable -> onOwnedProductsFailure(this, throwable))
                .addOnSuccessListener(products -> handleOwnedProducts(this, localContext, products));
    }

    private static final void onOwnedProductsFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("getOwner onFailure: " + throwable.getMessage());
    }

    /**
     * Builds the reply in list order: CONFIRMED a, PAID b, CONFIRMED c give "a^c", and b is sent
     * for confirmation. The length check keeps "^" off the front; no confirmed purchase gives an
     * empty-string success.
     */
    private static final void handleOwnedProducts(PurchaseRuStore this$0, ObjectRef localContext, List purchases) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(localContext, "$res");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == PurchaseState.CONFIRMED) {

                if (((String)localContext.element).length() == 0) {
                    localContext.element =  String.valueOf(purchase.getProductId());
                } else {
                    localContext.element =  (String)localContext.element + "^" + purchase.getProductId();
                }

            } else if (purchase.getPurchaseState() == PurchaseState.PAID) {
                // A PAID purchase without an id is skipped; the confirmation runs in the
                // background and the reply below does not wait for it.
                String iPurchaseId = purchase.getPurchaseId();
                if (iPurchaseId != null) {

                    // paid purchases are confirmed; the outcome is ignored
                    PurchasesUseCaseDefaults.confirmPurchaseDefault(this$0.getBillingClient().getPurchasesUseCase(), iPurchaseId, null, 2, null)
                            .addOnFailureListener(throwable -> ignoreFailure(throwable))
                            .addOnSuccessListener(result -> ignoreResult(result));
                }
            }
        }

        this$0.getCallbackContext().success((String) localContext.element);
    }

    /**
     * The null check is the only action here and in ignoreResult, so confirmation outcomes from
     * handleOwnedProducts are dropped.
     */
    private static final void ignoreFailure(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    private static final void ignoreResult(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }


    /**
     * Answers "getProducts" with one "id:priceLabel" entry per returned product, joined by "^".
     */
    public final void getProducts(String iProductList) {
        Intrinsics.checkNotNullParameter(iProductList, "iProductList");
        final ObjectRef localContext = new ObjectRef();
        localContext.element =  "";
        getBillingClient().getProductsUseCase().getProducts(CollectionsKt.listOf(iProductList))
                .addOnFailureListener(throwable -> onProductsFailure(this, throwable))
                .addOnSuccessListener(products -> handleProducts(this, localContext, products));
    }

    private static final void onProductsFailure(
            PurchaseRuStore this$0,
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("getProducts onFailure: " + throwable.getMessage());
    }

    private static final void handleProducts(
            PurchaseRuStore this$0,
            ObjectRef localContext,
            List products
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(localContext, "$res");
        Intrinsics.checkNotNullParameter(products, "products");
        for (Object item : products) {
            Product product = (Product) item;

            // Products p1 with label "10" and p2 with label "20" give "p1:10^p2:20"; an empty
            // product list gives an empty-string success.
            if (((String)localContext.element).length() == 0) {
                localContext.element =   product.getProductId() + ":" + product.getPriceLabel();
            } else {
                localContext.element =  (String)localContext.element + "^" + product.getProductId() + ":" + product.getPriceLabel();
            }
        }
        this$0.getCallbackContext().success((String) localContext.element);
    }

    /**
     * Uses the callback captured in purchaseProduct, not the shared field, so the result reaches
     * the call that started the purchase even if execute has run again since.
     */
    private static final void onPurchaseFailure(ObjectRef localContext, Throwable throwable) {

        Intrinsics.checkNotNullParameter(localContext, "$localContext");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ((CallbackContext) localContext.element).error("purchaseProduct onFailure: " + throwable.getMessage());
    }

    /**
     * Only Success answers with success; Cancelled, InvalidPaymentState and Failure, with its
     * error code appended, answer with errors. Any other PaymentResult type leaves the callback
     * unanswered.
     */
    private static final void handlePurchaseResult(ObjectRef localContext,PaymentResult paymentResult) {
        Intrinsics.checkNotNullParameter(localContext, "$localContext");
        Intrinsics.checkNotNullParameter(paymentResult, "paymentResult");
        if (paymentResult instanceof PaymentResult.Success) {
            ((CallbackContext) localContext.element).success();
        } else if (paymentResult instanceof PaymentResult.Cancelled) {
            ((CallbackContext) localContext.element).error("purchaseProduct onSuccess: CLOSED_BY_USER");
        } else if (paymentResult instanceof PaymentResult.InvalidPaymentState) {
            ((CallbackContext) localContext.element).error("purchaseProduct onSuccess: InvalidPaymentState");
        } else if (paymentResult instanceof PaymentResult.Failure) {
            ((CallbackContext) localContext.element).error("purchaseProduct onSuccess: Failure: " + ((PaymentResult.Failure) paymentResult).getErrorCode());
        }
    }

    /**
     * Answers "buy": availability is checked again, and only Available lets the flow go on to
     * cleanUpPurchases and from there to purchaseProduct.
     */
    private final void buy(final String iCode) {
        getBillingClient().getPurchasesUseCase().checkPurchasesAvailability()
                .addOnSuccessListener(result -> handleBuyResult(this, iCode, result))
                .addOnFailureListener(throwable -> onBuyFailure(this, throwable));
    }

    private static final void handleBuyResult(PurchaseRuStore this$0, String iCode, AvailabilityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(iCode, "$iCode");
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof AvailabilityResult.Available) {
            this$0.cleanUpPurchases(iCode);
        } else if (result instanceof AvailabilityResult.Unavailable) {
            // The cause is passed with the current activity to ErrorResolver.resolveForBilling,
            // and the call gets an error with an empty message.
            ErrorResolver.resolveForBilling(((AvailabilityResult.Unavailable) result).getCause(), this$0.getActivity());
            this$0.getCallbackContext().error("");
        }
    }

    private static final void onBuyFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("actBuy onFailure: " + throwable.getMessage());
    }

    /**
     * Decides the next step of the buy loop from the current purchases; each confirm or delete
     * started here re-runs cleanUpPurchases when it succeeds. Example: PAID p1 and CONFIRMED p2
     * confirm p1 and skip the purchase; if the read after that has no PAID, CREATED or
     * INVOICE_CREATED purchase, doPurchase stays true and iCode is bought.
     */
    private static final void cleanPurchases(PurchaseRuStore this$0, String iCode, List purchases) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(iCode, "$iCode");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        boolean doPurchase = true;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            String iPurchaseId = purchase.getPurchaseId();
            // Purchases without an id are passed over whatever their state, so they never hold
            // back the purchase.
            if (iPurchaseId != null) {

                if (purchase.getPurchaseState() == PurchaseState.PAID) {
                    this$0.confirmPurchase(iPurchaseId, iCode);
                    doPurchase = false;
                } else if (purchase.getPurchaseState() == PurchaseState.CREATED|| purchase.getPurchaseState() == PurchaseState.INVOICE_CREATED) {
                    this$0.deletePurchase(iPurchaseId, iCode);
                    doPurchase = false;
                }


            }
        }

        if (doPurchase) {
            this$0.purchaseProduct(iCode);
        }
    }

    /**
     * The error text carries the message, the throwable's string form and its full stack trace.
     */
    private static final void onCleanFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("actCleanPurchase onFailure: " + throwable.getMessage()  + ": " + throwable + ": " + ThrowableExtensions.stackTraceToString(throwable));
    }

    /**
     * Throws an uninitialized-property exception instead of returning null; the label it reports
     * is "context", not the field name.
     */
    public final CallbackContext getCallbackContext() {
        CallbackContext value = this.callbackContext;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }
    }

    public final Activity getActivity() {
        Activity value = this.activity;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myActivity");
            return null;
        }
    }
    public final Context getContext() {
        Context value = this.context;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            return null;
        }
    }

    /**
     * Throws while billingClient is unset, which is why runAction tests the field before any
     * action but "init".
     */
    public final BillingClient getBillingClient() {
        BillingClient value = this.billingClient;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myRuStoreBillingClient");
            return null;
        }
    }

    /**
     * The current callback is copied into an ObjectRef now, so both listeners answer this call
     * even if another execute replaces callbackContext meanwhile.
     */
    public final void purchaseProduct(final String iCode) {
        Intrinsics.checkNotNullParameter(iCode, "iCode");
        final ObjectRef localContext = new ObjectRef();
        localContext.element = getCallbackContext();
        PurchasesUseCaseDefaults.purchaseProductDefault(getBillingClient().getPurchasesUseCase(), iCode, null, null, null, 14, null)
                .addOnFailureListener(throwable -> onPurchaseFailure(localContext, throwable))
                .addOnSuccessListener(paymentResult -> handlePurchaseResult(localContext, paymentResult));
    }

    /**
     * A failure to read purchases ends the buy flow through onCleanFailure.
     */
    public final void cleanUpPurchases(final String iCode) {
        Intrinsics.checkNotNullParameter(iCode, "iCode");
        // Pending purchases are confirmed or deleted first;
        // the product is bought only when none of them are left.
        getBillingClient().getPurchasesUseCase().getPurchases()
                .addOnFailureListener(throwable -> onCleanFailure(this, throwable))
                .addOnSuccessListener(purchases -> cleanPurchases(this, iCode, purchases));
    }

    /**
     * Confirms one PAID purchase; success starts another cleanup round with iCode, failure ends
     * the flow with an error.
     */
    public final void confirmPurchase(String iPurchaseId, final String iCode) {
        Intrinsics.checkNotNullParameter(iPurchaseId, "iPurchaseId");
        Intrinsics.checkNotNullParameter(iCode, "iCode");

        PurchasesUseCaseDefaults.confirmPurchaseDefault(getBillingClient().getPurchasesUseCase(),iPurchaseId, null, 2, null)
                .addOnFailureListener(throwable -> onConfirmFailure(this, throwable))
                .addOnSuccessListener(result -> onConfirmSuccess(this, iCode, result));
    }

    private static final void onConfirmFailure(PurchaseRuStore this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.getCallbackContext().error("actConfirmPurchase onFailure: " +   throwable.getMessage());
    }

    private static final void onConfirmSuccess(PurchaseRuStore this$0, final String iCode,Unit voidResult) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(iCode, "$iCode");
        Intrinsics.checkNotNullParameter(voidResult, "it");
        this$0.cleanUpPurchases(iCode);
    }


    /**
     * Each setter rejects a null argument with an exception from the parameter check.
     */
    public final void setCallbackContext(CallbackContext callbackContext) {
        Intrinsics.checkNotNullParameter(callbackContext, "<set-?>");
        this.callbackContext = callbackContext;
    }

    public final void setActivity(Activity aActivity) {
        Intrinsics.checkNotNullParameter(aActivity, "<set-?>");
        this.activity = aActivity;
    }

    public final void setApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        this.application = application;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setBillingClient(BillingClient aBillingClient) {
        Intrinsics.checkNotNullParameter(aBillingClient, "<set-?>");
        this.billingClient = aBillingClient;
    }



    /**
     * Stores the callback and refreshes activity, application context and application on every
     * call, then posts the action to the UI thread.
     */
    @Override
    public boolean execute(final String action, final JSONArray data, final CallbackContext callbackContext) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callbackContext, "callbackContext");
        this.setCallbackContext(callbackContext);

        AppCompatActivity rawActivity = cordova.getActivity();
        Intrinsics.checkNotNullExpressionValue(rawActivity, "getActivity(...)");
        this.setActivity(rawActivity);
        Context rawContext = getActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(rawContext, "getApplicationContext(...)");
        this.setContext(rawContext);
        Application rawApplication = getActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(rawApplication, "getApplication(...)");
        this.setApplication(rawApplication);

        final BooleanRef result = new BooleanRef();

        result.element = true;

        // runOnUiThread runs the action at once when execute is already on the UI thread and
        // queues it otherwise.
        getActivity().runOnUiThread(() ->
                runAction(action, data, this, result));

        // Read right after posting: false only if runAction already ran and hit an unknown action
        // or an exception; a queued action leaves it true, and its outcome then arrives only
        // through the callback.
        return result.element;
    }
}
