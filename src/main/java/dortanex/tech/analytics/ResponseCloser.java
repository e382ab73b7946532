package dortanex.tech.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Completes the fire-and-forget tracking calls: successful responses are closed to release the
 * connection, and failures are dropped with no retry or logging.
 */
public final class ResponseCloser implements Callback {
    final AnalyticsCore core;

    public ResponseCloser(AnalyticsCore core) {
        this.core = core;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
