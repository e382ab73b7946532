/*
 * Exposes one rewarded ad to the JavaScript of its WebView: scripts read the markup and banner
 * size from the ad's response and report load, error, progress and completion back. Reports update
 * the ad's state and tracking directly, while completion, progress and show-error events are
 * posted to the default EventBus, keyed by the ad's uuid. Those posts go through the activity's UI
 * thread, since WebView invokes these methods on a background thread.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import dortanex.tech.dsp.presentation.activities.AdFinishEvent;
import dortanex.tech.dsp.presentation.activities.ShowErrorEvent;
import dortanex.tech.dsp.presentation.activities.ProgressEvent;

import org.greenrobot.eventbus.EventBus;
import dortanex.tech.core.mediation.AdState;

public final class RewardedAdJsBridge {
    private final RewardedAd ad;
    private final Activity activity;

    public RewardedAdJsBridge(RewardedAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    private void sendComplete() {
        EventBus.getDefault().post(new AdFinishEvent(ad.uuid));
    }

    private void sendProgress(float current, float duration) {
        EventBus.getDefault().post(new ProgressEvent(ad.uuid, current, duration));
    }

    private void sendShowError() {
        EventBus.getDefault().post(new ShowErrorEvent(ad.uuid));
    }

    @JavascriptInterface
    public String getAdMarkup() {
        String markup = ad.adResponse.getAdMarkup();
        // Null markup becomes an empty string so the script never receives null.
        return markup == null ? "" : markup;
    }

    @JavascriptInterface
    public int getBannerHeight() {
        return ad.adResponse.getBannerHeight();
    }

    @JavascriptInterface
    public int getBannerWidth() {
        return ad.adResponse.getBannerWidth();
    }

    @JavascriptInterface
    public void reportComplete() {
        ad.onAdFinished();
        activity.runOnUiThread(this::sendComplete);
    }

    @JavascriptInterface
    public void reportError(String error) {
        // The ad's state picks the path: an error while SHOWING is a show failure with an event,
        // and any other state counts as a load failure tracked under the response's request id.
        if (ad.getState() == AdState.SHOWING) {
            ad.onAdShowFailed(error);
            activity.runOnUiThread(this::sendShowError);
        } else {
            ad.onTrackAdLoadFailed(ad.adResponse.getRequestId(), error);
            ad.onAdLoadFailed(error);
        }
    }

    @JavascriptInterface
    public void reportLoad() {
        ad.onTrackAdLoaded(ad.adResponse.getRequestId());
        ad.onAdLoaded();
    }

    @JavascriptInterface
    public void reportProgress(float current, float duration) {
        activity.runOnUiThread(() -> sendProgress(current, duration));
    }
}
