package dortanex.tech.analytics.domain.usecases;

import org.json.JSONObject;

import dortanex.tech.analytics.domain.models.EventRequest;

import unnamed.EventGateway;
import unnamed.EventRequestBuilder;
import okhttp3.Request;

/**
 * Создаёт {@link Request} из {@link EventRequest} через {@link EventGateway}.
 *
 * <ul>
 *   <li>Сериализацию в JSON делает сам gateway.</li>
 * </ul>
 */
public final class EventRequestUseCase {

    /**
     * Must be an EventRequestBuilder at runtime; both methods cast it, so any other implementation
     * throws ClassCastException.
     */
    final EventGateway gateway;

    /**
     * @param gateway gateway, который умеет строить JSON запроса и конечный {@link Request}
     */
    public EventRequestUseCase(EventGateway gateway) {
        this.gateway = gateway;
    }



    /**
     * Преобразует {@link EventRequest} в отправляемый {@link Request}.
     * @param eventRequest доменная модель события
     * @return готовый к отправке {@link Request}
     */
    public Request createRequest(EventRequest eventRequest) {
        // The JSON is built first and then given back to the same builder, so both steps use one
        // gateway.
        JSONObject jsonObject = toJson(eventRequest);

        return ((EventRequestBuilder) gateway).toRequest(jsonObject);
    }

    /**
     * Сериализует {@link EventRequest} в JSON через gateway.
     * @param eventRequest входная модель
     * @return JSON тело
     */
    public JSONObject toJson(EventRequest eventRequest) {
        return ((EventRequestBuilder) gateway).toJson(eventRequest);
    }
}
