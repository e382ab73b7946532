package dortanex.tech.dsp.presentation.activities;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import unnamed.BaseWebViewClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.UrlHandler;

/**
 * Both shouldOverrideUrlLoading overloads lead to handleUrl.
 */
public final class RewardedWebViewClient extends BaseWebViewClient {
    final RewardedAdActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    public RewardedWebViewClient(RewardedAdActivity activity) {
        this.activity = activity;
    }

    private boolean handleUrl(WebView view, String url) {
        // Only URLs the base class would intercept raise a RewardedClickEvent with the full ad data
        // and go to UrlHandler. All other URLs load normally.
        if (super.shouldOverrideUrlLoading(view, url)) {
            EventBus.getDefault().post(new RewardedClickEvent(activity.getAdId(), RewardedAdActivity.getAdData(activity)));
            return UrlHandler.handle(this.activity, url);
        }

        return false;
    }
}
