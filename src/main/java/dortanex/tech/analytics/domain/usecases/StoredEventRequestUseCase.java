package dortanex.tech.analytics.domain.usecases;

import org.json.JSONObject;

import unnamed.EventGateway;
import unnamed.EventRequestBuilder;
import okhttp3.Request;

/**
 * Строит {@link Request} из JSON события, полученного по имени через {@link EventGateway}.
 */
public final class StoredEventRequestUseCase {

    /**
     * Must be an EventRequestBuilder at runtime; both methods cast it, so any other implementation
     * throws ClassCastException.
     */
    final EventGateway gateway;

    /**
     * @param gateway gateway для построения JSON и {@link Request}
     */
    public StoredEventRequestUseCase(EventGateway gateway) {
        this.gateway = gateway;
    }

    /**
     * Получает JSON события по имени через gateway.
     * @param eventName имя события/ключ
     * @return JSON события
     */
    public JSONObject loadEvent(String eventName) {
        return ((EventRequestBuilder) gateway).toEventJson(eventName);
    }

    /**
     * Создаёт {@link Request} по имени события и URL.
     * @param eventName имя события
     * @param url конечная точка
     * @return готовый {@link Request}
     */
    public Request buildRequest(String eventName, String url) {
        JSONObject eventJson = loadEvent(eventName);
        // The event JSON is loaded again on every buildRequest call and goes to the same builder
        // together with the URL.
        return ((EventRequestBuilder) gateway).toUrlRequest(url, eventJson);
    }
}
