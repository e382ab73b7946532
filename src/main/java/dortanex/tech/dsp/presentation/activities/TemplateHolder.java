package dortanex.tech.dsp.presentation.activities;

import unnamed.AdResponse;

public final class TemplateHolder {
    public final String url;
    public final AdResponse response;
    public final String trackingUrl;

    /**
     * The click tracker comes from the response, so a null response throws.
     */
    public TemplateHolder(String str, AdResponse Response) {
        this.url = str;
        this.response = Response;
        this.trackingUrl = Response.getKey();
    }
}
