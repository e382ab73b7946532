package dortanex.tech.dsp.presentation.activities;

import unnamed.CompanionAd;

public final class AdUrlEvent {
    public final String adId;
    public final String data;

    /**
     * The companion data is read once here, so adData must not be null.
     */
    public AdUrlEvent(String adId, CompanionAd adData) {
        this.adId = adId;
        this.data = adData.getData();
    }
}
