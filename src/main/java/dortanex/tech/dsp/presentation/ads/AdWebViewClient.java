/*
 * Watches the WebView that renders one loaded ad response and reports the outcome to the
 * InterstitialAd reached through the handler. When the page finishes, the response and WebView are
 * stored under key 0 in the ad's maps and the load is tracked. On error, a failure is reported and
 * tracked using the WebView's error description.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.WebView;

import unnamed.AdResponse;
import unnamed.BaseWebViewClient;

public final class AdWebViewClient extends BaseWebViewClient {
    final InterstitialResponseHandler handler;
    final AdResponse adResponse;
    final Activity activity;

    public AdWebViewClient(InterstitialResponseHandler handler, AdResponse adResponse, Activity activity) {
        super();
        this.handler = handler;
        this.adResponse = adResponse;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Key 0 is used whatever the response, so each finished page is stored under the same key
        // in both maps.
        this.handler.ad.adResponses.put(0, this.adResponse);
        this.handler.ad.webViews.put(0, webView);
        this.handler.ad.onTrackAdLoaded(this.adResponse.getTrackingData());
        // Fetch further ads if the response asks for more; otherwise loading is complete.
        if (this.adResponse.getAdditionalAdCount() > 0) {
            this.handler.ad.fetchAds(this.activity);
        } else {
            this.handler.ad.onAdLoaded();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // The same message goes both to the failure listener path and to failure tracking with
        // this response's tracking data.
        this.handler.ad.onAdLoadFailed("Error receiving a response. " + str);
        this.handler.ad.onTrackAdLoadFailed(this.adResponse.getTrackingData(), "Error receiving a response. " + str);
    }
}
