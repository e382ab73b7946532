package dortanex.tech.dsp.presentation.activities;

import unnamed.AdResponse;

public final class AdResponseHolder {
    public final String url;
    public final String trackingUrl;
    public final AdResponse response;

    /**
     * The click tracker is read from the response, which must be non-null.
     */
    public AdResponseHolder(String str, AdResponse Response) {
        this.url = str;
        this.trackingUrl = Response.getKey();
        this.response = Response;
    }
}
