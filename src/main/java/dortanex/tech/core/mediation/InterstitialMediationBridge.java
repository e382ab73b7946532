/*
 * Connects a third-party interstitial adapter to an InterstitialListener. loadWithAdapter and
 * showWithAdapter give the adapter freshly built parameters and this object as its callback. The
 * adapter's callbacks come back here and are forwarded to the listener with the payload from the
 * base class. Most callbacks run the base implementation first, then log, then notify. Failures
 * are tagged with this class's formatted name before they reach the listener.
 */
package dortanex.tech.core.mediation;

import android.app.Activity;

import dortanex.tech.core.InterstitialListener;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.AdapterParameters;
import dortanex.tech.unfiled.InterstitialAdapterListener;
import dortanex.tech.unfiled.MediationInfo;
import dortanex.tech.unfiled.UnfiledMediationAdapter;
import dortanex.tech.unfiled.utils.SdkUtils;

/**
 * Bridge between {@link InterstitialListener} and interstitial adapter in third party SDK
 */
public final class InterstitialMediationBridge extends BaseMediationAdapter implements InterstitialAdapterListener {

    private final InterstitialListener listener;

    public InterstitialMediationBridge(String unitID, InterstitialListener listener) {
        super(unitID);
        this.listener = listener;
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        logDebug("onInterstitialLoaded");
        listener.onInterstitialLoaded(getPayload());
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        logDebug("onInterstitialAdClosed");
        listener.onInterstitialClosed(getPayload());
    }

    @Override
    public void onAdShowFailed(AdException reason) {
        super.onAdShowFailed(reason);
        logDebug("onInterstitialShowFailed: " + reason.getDescription());
        // Changes the exception itself, so the listener receives it already stamped with this
        // bridge's formatted class name.
        reason.setCaused(SdkUtils.getFormattedClassName(InterstitialMediationBridge.class));
        listener.onInterstitialShowFailed(getPayload(), reason);
    }

    @Override
    public void onAdShown(MediationInfo mediationInfo) {
        super.onAdShown(mediationInfo);
        logDebug("onInterstitialShown");
        listener.onInterstitialShown(getPayload());
    }

    @Override
    public void release() {
        // The adapter's interstitial is destroyed before the base release runs, while getAdapter()
        // is still called on a bridge that has not yet been released.
        getAdapter().destroyInterstitial();
        super.release();
    }

    @Override
    public String getPlacementId() {
        // The same fixed placement id is reported for every unit bridged here, whatever its
        // unitID.
        return "interstitial";
    }

    @Override
    public void notifyLoadFailed(AdException reason) {
        logDebug("onInterstitialLoadFail: " + reason.getDescription());
        reason.setCaused(SdkUtils.getFormattedClassName(InterstitialMediationBridge.class));
        listener.onInterstitialLoadFail(getPayload(), reason);
    }

    @Override
    public void loadWithAdapter(Activity activity, UnfiledMediationAdapter adapter) {
        AdapterParameters adapterParameters = createAdapterParameters();
        // The bridge is registered as the analytics tracker only on load, not on show.
        adapter.setAnalyticTracker(this);
        adapter.loadInterstitial(activity, adapterParameters, this);
    }

    @Override
    public void showWithAdapter(Activity activity, UnfiledMediationAdapter adapter) {
        AdapterParameters adapterParameters = createAdapterParameters();
        adapter.showInterstitial(activity, adapterParameters, this);
    }

    /**
     * Create {@link AdapterParameters} - custom data structure which contains unit id and parameters for different adapters.
     * Some parameters may be null depending on adapter.
     */
    private AdapterParameters createAdapterParameters() {
        // MediationAdapterParameters matches this formatted adapter class name to choose its keys.
        // A new instance is built for each load and each show.
        String adapterName = SdkUtils.getFormattedClassName(getAdapter().getClass());
        return new MediationAdapterParameters(this, adapterName);
    }


}
