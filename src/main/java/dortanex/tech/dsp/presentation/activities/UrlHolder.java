package dortanex.tech.dsp.presentation.activities;

public final class UrlHolder {
    public final String url;

    /**
     * Wraps one URL with no checks; null is kept as given.
     */
    public UrlHolder(String str) {
        this.url = str;
    }
}
