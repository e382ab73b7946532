package dortanex.tech.dsp.presentation.activities;

import unnamed.CompanionAd;

public final class TokenHolder {
    public final String url;
    public final String trackingUrl;

    /**
     * Keeps only the click tracker; the response must be non-null.
     */
    public TokenHolder(String str, CompanionAd Response) {
        this.url = str;
        this.trackingUrl = Response.getToken();
    }
}
