/*
 * Stores each creative's WebView and response under its slot position once the page finishes
 * loading, so the shared ad can count ready creatives and switch to loaded. A load error is passed
 * to the ad's per-slot failure handler instead. Each instance is bound to one position, one
 * AdResponse and the activity used for failure reporting.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.WebView;

import unnamed.AdResponse;
import dortanex.tech.core.mediation.AdState;
import unnamed.BaseWebViewClient;

public final class AdLoadWebViewClient extends BaseWebViewClient {
    final Activity activity;

    /**
     * Gives access to the shared ad, whose adResponses and webViews collections are keyed by slot
     * position.
     */
    final AdResponseCallback adController;

    final int position;

    final AdResponse response;

    public AdLoadWebViewClient(AdResponseCallback adController, int position, AdResponse response, Activity activity) {
        this.adController = adController;
        this.position = position;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        adController.ad.adResponses.put(position, response);
        adController.ad.webViews.put(position, webView);

        // The load is reported to analytics for every finished slot, before readiness is checked.
        adController.ad.onTrackAdLoaded(response.getTrackingPayload());

        AdResponse adResponse = adController.ad.getPrimaryAdResponse();
        // Without a primary response there is no threshold to compare against, so readiness is not
        // evaluated on this finish.
        if (adResponse == null) {
            return;
        }

        // The stored count must exceed the threshold: with a threshold of 2, loaded fires only
        // when the third slot finishes. The state check keeps later finishes from reporting loaded
        // again.
        if (adController.ad.adResponses.size() > adResponse.getReadyThreshold() && adController.ad.getState() != AdState.LOADED) {
            adController.ad.onAdLoaded();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String errorDescription = "Error receiving a response. " + description;
        adController.ad.onSingleAdLoadFailed(activity, position, errorDescription);
    }
}
