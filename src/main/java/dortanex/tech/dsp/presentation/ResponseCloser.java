/*
 * Callback for requests sent by HttpRequestSender: a response body is never read, only closed.
 */
package dortanex.tech.dsp.presentation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCloser implements Callback {
    final HttpRequestSender owner;

    public ResponseCloser(HttpRequestSender owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closing the response releases the connection OkHttp holds for it.
        response.close();
    }
}
