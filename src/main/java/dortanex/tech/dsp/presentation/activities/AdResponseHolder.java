package dortanex.tech.dsp.presentation.activities;

import unnamed.AdResponse;

public final class AdResponseHolder {
    public final String url;
    public final String key;
    public final AdResponse response;

    /**
     * The key is read from the response, which must be non-null.
     */
    public AdResponseHolder(String str, AdResponse Response) {
        this.url = str;
        this.key = Response.getKey();
        this.response = Response;
    }
}
