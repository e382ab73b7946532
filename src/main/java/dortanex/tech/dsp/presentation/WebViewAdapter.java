/*
 * Feeds a RecyclerView one item per WebView. Each item view is inflated from the
 * interstitial_banner layout, and WebViewHolder moves the WebView into it and gives it the shared
 * client.
 */
package dortanex.tech.dsp.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import dortanex.tech.dsp.R;

public final class WebViewAdapter extends RecyclerView.Adapter {
    private final ArrayList<WebView> webViews;
    private final WebViewClient webViewClient;

    public WebViewAdapter(HashMap<Integer, WebView> webViewMap, WebViewClient client) {
        // The values are copied once, so later changes to the map are not seen, and their order
        // follows HashMap iteration, not key order.
        webViews = new ArrayList<>(webViewMap.values());
        webViewClient = client;
    }

    @Override
    public WebViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.interstitial_banner, viewGroup, false);
        return new WebViewHolder(view, webViewClient);
    }

    public void bindWebView(WebViewHolder holder, int position) {
        holder.bind(webViews.get(position));
    }

    @Override
    public int getItemCount() {
        return webViews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WebViewHolder instances.
        bindWebView((WebViewHolder) holder, position);
    }
}
