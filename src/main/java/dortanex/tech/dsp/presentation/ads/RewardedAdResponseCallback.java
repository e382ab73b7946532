/*
 * Handles the OkHttp reply to a rewarded ad request. The body is parsed into an AdResponse; a null
 * result or one the ad rejects ends in load-failure reporting. An accepted one is stored on the
 * ad, and its HTML template is loaded into the main WebView and also, when companion content
 * exists, into the companion WebView. Since OkHttp runs these callbacks off the main thread, every
 * WebView load is posted to the activity's UI thread.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.io.IOException;

import dortanex.tech.dsp.R;
import dortanex.tech.dsp.data.repositories.JsonAdSerializer;
import dortanex.tech.dsp.domain.usecases.BannerUseCase;

import unnamed.AdError;
import unnamed.AdResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RewardedAdResponseCallback implements Callback {

    final RewardedAd ad;
    final Activity activity;

    public RewardedAdResponseCallback(RewardedAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    private void loadAdWebView(WebView webview) {
        ad.installWebView(webview);
        // The fixed base URL gives the loaded HTML an https origin for relative links and script
        // access; the null encoding and history URL leave the WebView defaults.
        webview.loadDataWithBaseURL("https://dortanex.tech/ad", ad.template, "text/html", null, null);
    }

    private void loadCompanionWebView(WebView webview, AdResponse adResponse) {
        ad.installCompanionWebView(webview);
        webview.loadDataWithBaseURL("https://dortanex.tech/ad", ad.getTemplate(adResponse), "text/html", null, null);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // No response exists, so the failure is tracked without a request id.
        ad.onTrackAdLoadFailed(null, e.getMessage());
        ad.onAdLoadFailed(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        AdResponse adResponse = new BannerUseCase().execute(response, new JsonAdSerializer());

        if (adResponse == null) {
            ad.onTrackAdLoadFailed(null, "Error receiving a response. adResponse == null");
            ad.onAdLoadFailed("Error receiving a response.");
        } else if (ad.isAdResponseValid(adResponse)) {
            ad.setRequestInfo(adResponse);
            ad.setAdResponse(adResponse);

            WebView webview = ad.getView().findViewById(R.id.webview);
            activity.runOnUiThread(() -> loadAdWebView(webview));

            if (adResponse.getCompanion() != null && adResponse.getCompanion().getContent() != null) {
                WebView companionWebview = ad.getView().findViewById(R.id.companion);
                activity.runOnUiThread(() -> loadCompanionWebView(companionWebview, adResponse));
            }
        } else {
            // Request info is stored even for a rejected response, before the reason is reported.
            ad.setRequestInfo(adResponse);

            AdError error = adResponse.getError();

            // Reason order: the server's own error message comes first, then a mismatch between
            // the ad's type and the response's type, and otherwise a generic message.
            if (error != null) {
                ad.onAdLoadFailed(error.getMessage());
                ad.onTrackAdLoadFailed(adResponse.getRequestId(), error.getMessage());
            } else {
                if (ad.getAdType() != adResponse.getAdType()) {
                    ad.onAdLoadFailed("Incorrect unitID! UnitID is setup for different ad type.");
                    ad.onTrackAdLoadFailed(adResponse.getRequestId(), "Incorrect unitID! UnitID is setup for different ad type.");
                } else {
                    ad.onAdLoadFailed("Error receiving a response.");
                    ad.onTrackAdLoadFailed(adResponse.getRequestId(), "Error receiving a response.");
                }
            }
        }
    }
}
