/*
 * Bundles one ad screen's id, config, integer-keyed ad responses and webviews, and its view. Every
 * field is final and set once in the constructor. The maps are kept by reference, so later changes
 * made through the caller's maps show here too.
 */
package dortanex.tech.dsp.presentation.activities;

import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;

import dortanex.tech.dsp.unfiled.AdConfig;

import unnamed.AdResponse;

public final class AdScreenState {
    public final String adId;
    public final AdConfig config;
    public final HashMap<Integer, AdResponse> adDataMap;
    public final HashMap<Integer, WebView> webViews;
    public final View view;

    public AdScreenState (
            String adId,
            AdConfig config,
            HashMap<Integer, AdResponse> adDataMap,
            HashMap<Integer, WebView> webViews,
            View view
    ) {
        this.adId = adId;
        this.config = config;
        this.adDataMap = adDataMap;
        this.webViews = webViews;
        this.view = view;
    }
}
