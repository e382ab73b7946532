/*
 * Routes link navigations from the interstitial ad's WebView. Both shouldOverrideUrlLoading
 * overloads reduce the request to a URL string and pass it to one helper. When the base client
 * claims the URL, the helper reports a click to the owning InterstitialAdActivity and hands the
 * URL to UrlHandler.
 */
package dortanex.tech.dsp.presentation.activities;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import unnamed.BaseWebViewClient;
import unnamed.UrlHandler;

public final class InterstitialWebViewClient extends BaseWebViewClient {
    final InterstitialAdActivity activity;

    public InterstitialWebViewClient(InterstitialAdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest str) {
        return handleUrlOverride(webView, str.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return handleUrlOverride(webView, str);
    }

    /**
     * Only URLs the base client claims count as clicks; UrlHandler.handle's result decides whether the
     * WebView still loads them.
     */
    private boolean handleUrlOverride(WebView webView, String str) {
        if (super.shouldOverrideUrlLoading(webView, str)) {
            this.activity.onAdClicked();
            return UrlHandler.handle(this.activity, str);
        }
        // Returning false lets the WebView load any URL the base client does not claim, with no
        // click reported.
        return false;
    }
}
