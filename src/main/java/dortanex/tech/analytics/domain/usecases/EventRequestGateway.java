package dortanex.tech.analytics.domain.usecases;

import org.json.JSONObject;

import dortanex.tech.unfiled.MediationInfo;

import unnamed.EventGateway;
import unnamed.EventRequestBuilder;
import okhttp3.Request;

/**
 * Строит {@link Request} из данных события и URL через {@link EventGateway}.
 *
 * <ul>
 *   <li>{@link #toJson} — сериализация полей события в JSON (через gateway)</li>
 *   <li>{@link #buildRequest} — преобразование события в {@link Request}</li>
 * </ul>
 */
public final class EventRequestGateway {

    /**
     * Must be an EventRequestBuilder at runtime; both methods cast it, so any other implementation
     * throws ClassCastException.
     */
    final EventGateway gateway;

    /**
     * @param gateway gateway для построения JSON и финального {@link Request}
     */
    public EventRequestGateway(EventGateway gateway) {
        this.gateway = gateway;
    }



    /**
     * Собирает JSON события из входных данных.
     * @param eventName имя события
     * @param data входные данные
     * @param mediationInfo сведения о медиации
     * @return JSON представление события
     */
    public JSONObject toJson(String eventName, String data, MediationInfo mediationInfo) {
        // eventName, data and mediationInfo are passed through unchanged; this class checks none
        // of them.
        return ((EventRequestBuilder) gateway).toMediationEventJson(eventName, data, mediationInfo);
    }

    /**
     * Создаёт {@link Request} из входных данных и URL, делегируя преобразование в gateway.
     * @param eventName имя события
     * @param data входные данные события
     * @param url целевой endpoint
     * @param mediationInfo сведения о медиации
     * @return готовый {@link Request}
     */
    public Request buildRequest(String eventName, String data, String url, MediationInfo mediationInfo) {
        JSONObject jsonEvent = toJson(eventName, data, mediationInfo);
        // The URL is used only at this step, not in the JSON. The same builder turns the JSON
        // built above into the request.
        return ((EventRequestBuilder) gateway).toUrlRequest(url, jsonEvent);
    }
}
