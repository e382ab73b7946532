package dortanex.tech.analytics.domain.usecases;

import android.content.SharedPreferences;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import unnamed.Storage;
import unnamed.StorageHelper;

/**
 * Отправляет запросы событий и сохраняет неотправленные запросы в хранилище.
 *
 * <ul>
 *   <li>При неудаче читает тело запроса как {@link JSONObject}</li>
 *   <li>Передаёт его в {@link StorageHelper#save} — запись в prefs</li>
 * </ul>
 */
public final class EventSenderUseCase {
    private final OkHttpClient httpClient;
    /**
     * Must be a StorageHelper at runtime, because storeResponse casts it.
     */
    final Storage storage;
    final SharedPreferences preferences;
    final Callback callback;

    /**
     * Создаёт use case.
     *
     * @param preferences хранилище
     * @param storage запись в хранилище
     */
    public EventSenderUseCase(SharedPreferences preferences, Storage storage) {
        // The callback keeps this instance and reads its storage and preferences only when a
        // response arrives, so creating it before those fields are set is harmless.
        this.callback = new EventSendCallback(this);
        this.httpClient = new OkHttpClient.Builder().build();
        this.preferences = preferences;
        this.storage = storage;
    }

    /**
     * Парсит тело запроса как JSON.
     *
     * @param body тело запроса
     * @return JSON объект или {@code null} при ошибке чтения/парсинга
     */
    private JSONObject parseBody(RequestBody body) {
        try {
            Buffer  buffer = new Buffer();
            body.writeTo(buffer);
            return new JSONObject(buffer.readUtf8());
        } catch (IOException | JSONException e) {
            // An unreadable or non-JSON body yields null, and the caller then skips saving.
            return null;
        }
    }

    /**
     * Ставит запрос в очередь на отправку.
     * @param request подготовленный запрос
     */
    public void enqueue(Request request) {
        httpClient.newCall(request).enqueue(callback);
    }

    /**
     * Сохраняет тело запроса вызова в хранилище.
     * @param call вызов, по которому приходят onResponse/onFailure
     */
    private void storeResponse(Call call) {
        RequestBody body = call.request().body();

        // A request without a body is dropped, not stored.
        if (body == null) return;

        JSONObject jsonObject = parseBody(body);

        if (jsonObject == null) return;

        ((StorageHelper) storage).save(preferences, jsonObject);
    }

    /**
     * EventSendCallback calls this both on failure and on any response other than 200.
     */
    public static void handleResponse(EventSenderUseCase owner, Call call) {
        owner.storeResponse(call);
    }
}
