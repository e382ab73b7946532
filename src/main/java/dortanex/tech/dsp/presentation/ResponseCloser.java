package dortanex.tech.dsp.presentation;

import java.io.IOException;

import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpResponse;

public final class ResponseCloser implements HttpCallback {
    final HttpRequestSender owner;

    public ResponseCloser(HttpRequestSender owner) {
        this.owner = owner;
    }

    /**
     * Failures are dropped without notifying anyone.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // The body is never read, so closing just releases the response.
        response.close();
    }
}
