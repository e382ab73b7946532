package dortanex.tech.analytics.domain.usecases;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Обрабатывает ответ от сервера на отправку.
 * <ul>
 *   <li>В случае неудачи - складывает запрос в хранилище</li>
 * </ul>
 */
public final class EventSendCallback implements Callback {

    final EventSenderUseCase owner;

    /**
     * @param owner владелец, который выполняет сохранение
     */
    public EventSendCallback(EventSenderUseCase owner) {
        this.owner = owner;
    }

    /**
     * Если код ответа не 200, сохраняет тело запроса.
     * @param call исходный вызов
     * @param response ответ сервера
     */
    @Override
    public void onResponse(Call call, Response response) {
        int responseCode = response.code();
        response.close();

        // Success means exactly 200. Any other code, such as 204 or 500, stores the request body
        // as a failure.
        if (responseCode == 200) {
            return;
        }

        EventSenderUseCase.handleResponse(owner, call);
    }

    /**
     * В случае ошибки — сохраняет тело запроса.
     * @param call исходный вызов
     * @param e исключение, вызвавшее неудачу
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures are stored the same way as responses other than 200.
        EventSenderUseCase.handleResponse(owner, call);
    }
}
