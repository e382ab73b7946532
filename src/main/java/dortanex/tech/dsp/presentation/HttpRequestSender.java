package dortanex.tech.dsp.presentation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpRequestSender {
    /**
     * One callback instance is shared by every call this sender enqueues.
     */
    private final Callback responseCallback = new ResponseCloser(this);
    private String url;
    private OkHttpClient client;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void send() {
        // Without a URL (none, or an empty tracker) nothing is sent, and with one the client must
        // already be set or newCall throws.
        if (url == null || url.isEmpty()) {
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(responseCallback);
    }
}
