package dortanex.tech.dsp.presentation.activities;

import unnamed.TokenResponse;

public final class TokenHolder {
    public final String url;
    public final String token;

    /**
     * Keeps only the token; the response must be non-null.
     */
    public TokenHolder(String str, TokenResponse Response) {
        this.url = str;
        this.token = Response.getToken();
    }
}
