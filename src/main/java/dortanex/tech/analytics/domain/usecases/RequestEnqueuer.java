package dortanex.tech.analytics.domain.usecases;

import unnamed.Callback;
import unnamed.HttpClient;
import unnamed.Request;

/**
 * Простая постановка {@link Request} в очередь на выполнение через {@link HttpClient}.
 */
public final class RequestEnqueuer {

    private final HttpClient httpClient;

    public RequestEnqueuer() {
        this.httpClient = new HttpClient.a().b();
    }

    /**
     * @param request   данные запроса
     * @param callback  обработчик результата при его получении
     */
    public void enqueue(Request request, Callback callback) {
        // The result goes only to the caller's callback; this class keeps no state per request.
        httpClient.E(request).B(callback);
    }
}
