package dortanex.tech.dsp.presentation;

import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.HttpRequest;

public final class HttpRequestSender {
    /**
     * One callback instance is shared by every call this sender enqueues.
     */
    private final HttpCallback responseCallback = new ResponseCloser(this);
    private String url;
    private HttpClient client;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClient(HttpClient client) {
        this.client = client;
    }

    public void send() {
        // Without a URL nothing is sent, and with one the client must already be set or newCall
        // throws.
        if (url == null) {
            return;
        }
        HttpRequest request = new HttpRequest.Builder().url(url).get().build();
        HttpCall call = client.newCall(request);
        call.enqueue(responseCallback);
    }
}
