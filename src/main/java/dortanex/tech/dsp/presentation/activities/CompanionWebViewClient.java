/*
 * Webview client for the companion panel shown after a rewarded ad finishes. BaseWebViewClient
 * decides which links to intercept. For those links it posts a CompanionClickEvent with the ad id
 * and companion, then lets UrlHandler open the link.
 */
package dortanex.tech.dsp.presentation.activities;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import unnamed.BaseWebViewClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.UrlHandler;

public final class CompanionWebViewClient extends BaseWebViewClient {
    final RewardedAdActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    public CompanionWebViewClient(RewardedAdActivity activity) {
        this.activity = activity;
    }

    private boolean handleUrl(WebView view, String url) {
        // Only URLs the base class would intercept raise a CompanionClickEvent with the companion and go
        // to UrlHandler. All other URLs load normally.
        if (super.shouldOverrideUrlLoading(view, url)) {
            EventBus.getDefault().post(new CompanionClickEvent(activity.getAdId(), RewardedAdActivity.getAdData(activity).getCompanion()));
            // UrlHandler's result becomes the override decision, so the webview loads the URL
            // itself only when UrlHandler returns false.
            return UrlHandler.handle(this.activity, url);
        }

        return false;
    }
}
