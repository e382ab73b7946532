package dortanex.tech.dsp.presentation.activities;

import unnamed.AdResponse;

final public class TitleHolder {
    public final String url;
    public final String trackingUrl;
    public final AdResponse response;

    /**
     * The view tracker is read once here; the response must be non-null.
     */
    public TitleHolder(String str, AdResponse Response) {
        this.url = str;
        this.trackingUrl = Response.getTitle();
        this.response = Response;
    }
}
