package dortanex.tech.dsp.presentation.activities;

import unnamed.CompanionAd;

public final class AdUrlEvent {
    public final String url;
    public final String trackingUrl;

    /**
     * The companion data is read once here, so adData must not be null.
     */
    public AdUrlEvent(String adId, CompanionAd adData) {
        this.url = adId;
        this.trackingUrl = adData.getData();
    }
}
