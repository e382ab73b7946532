package dortanex.tech.analytics.domain.usecases;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Простая постановка {@link Request} в очередь на выполнение через {@link OkHttpClient}.
 */
public final class RequestEnqueuer {

    private final OkHttpClient httpClient;

    public RequestEnqueuer() {
        this.httpClient = new OkHttpClient.Builder().build();
    }

    /**
     * @param request   данные запроса
     * @param callback  обработчик результата при его получении
     */
    public void enqueue(Request request, Callback callback) {
        // The result goes only to the caller's callback; this class keeps no state per request.
        httpClient.newCall(request).enqueue(callback);
    }
}
