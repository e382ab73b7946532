/*
 * Handles the OkHttp result of one ad request, identified by its position. A network failure or an
 * unusable response is reported through InterstitialAd.onSingleAdLoadFailed with a message. A
 * valid response is rendered on the UI thread in a new WebView, whose AdLoadWebViewClient receives
 * this callback, the position and the response.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.io.IOException;

import dortanex.tech.dsp.domain.usecases.BannerUseCase;
import dortanex.tech.dsp.data.repositories.JsonAdSerializer;
import unnamed.AdError;
import unnamed.AdResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AdResponseCallback implements Callback {
    final InterstitialAd ad;
    final Activity activity;
    final int position;

    public AdResponseCallback(InterstitialAd ad, Activity activity, int i) {
        this.ad = ad;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.ad.onSingleAdLoadFailed(this.activity, this.position, "Error receiving a response. " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        BannerUseCase bannerUseCase = new BannerUseCase();
        AdResponse adResponse = bannerUseCase.execute(response, new JsonAdSerializer());
        if (adResponse == null) {
            this.ad.onSingleAdLoadFailed(this.activity, this.position, "Error receiving a response. adResponse == null");
            return;
        }
        if (this.ad.isAdResponseValid(adResponse)) {
            // OkHttp delivers this callback off the main thread, and a WebView must be created and
            // driven on the UI thread, so rendering is posted there.
            activity.runOnUiThread(() -> loadAd(activity, position, adResponse));
            return;
        }
        AdError error = adResponse.getError();
        if (error != null) {
            this.ad.onSingleAdLoadFailed(this.activity, this.position, error.getMessage());
            return;
        }
        // Without an error object, a matching ad type means an unexplained failure, while a
        // different type means the unit ID belongs to another ad format.
        if (this.ad.getAdType() == adResponse.getAdType()) {
            this.ad.onSingleAdLoadFailed(this.activity, this.position, "Error receiving a response.");
        } else {
            this.ad.onSingleAdLoadFailed(this.activity, this.position, "Incorrect unitID! UnitID is setup for different ad type.");
        }
    }

    private void loadAd(Activity activity, int i, AdResponse Response) {
        WebView webView = new WebView(activity);
        this.ad.installWebView(webView, new AdLoadWebViewClient(this, i, Response, activity));
        // The template HTML gets a fixed base URL so relative references resolve against it;
        // encoding and history URL stay null.
        webView.loadDataWithBaseURL("https://ad-network.example/ad", this.ad.getTemplate(Response), "text/html", null, null);
    }
}
