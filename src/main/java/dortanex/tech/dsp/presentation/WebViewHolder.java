/*
 * Holds one RecyclerView item and moves a given WebView into it on each bind.
 */
package dortanex.tech.dsp.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

public final class WebViewHolder extends RecyclerView.ViewHolder {
    private final WebViewClient webViewClient;

    public WebViewHolder(View itemView, WebViewClient client) {
        super(itemView);
        webViewClient = client;
    }

    public void bind(WebView webView) {
        if (webView != null) {
            // A view can have only one parent, so the WebView is detached from any earlier holder
            // before it is added here.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        // Requires the root of the inflated item layout to be a ViewGroup.
        ViewGroup root = (ViewGroup) this.itemView;
        // A recycled holder may still contain the WebView it showed before.
        if (root.getChildCount() > 0) {
            root.removeAllViews();
        }
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(webViewClient);
        root.addView(webView);
    }
}
