package dortanex.tech.analytics.domain.usecases;

import android.content.SharedPreferences;

import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.EventGateway;
import unnamed.EventRequestBuilder;
import unnamed.StorageHelper;
import unnamed.Storage;

/**
 * Отправляет сохранённую конфигурацию.
 *
 * <ul>
 *   <li>Берёт конфигурационный JSON из хранилища</li>
 *   <li>Строит {@link Request} через {@link EventGateway}</li>
 *   <li>Ставит запрос в очередь</li>
 * </ul>
 */
public final class ConfigFetchUseCase {

    final Storage storage;
    final SharedPreferences preferences;
    private final OkHttpClient httpClient;
    final String key;
    final Callback callback;


    public ConfigFetchUseCase(SharedPreferences preferences, String key, Storage storage) {
        // The callback holds this instance and reads storage, preferences and key only when a
        // response arrives, after the constructor has set them.
        this.callback = new ConfigSaveCallback(this);
        this.httpClient = new OkHttpClient.Builder().build();
        this.preferences = preferences;
        this.storage = storage;
        this.key = key;
    }

    /**
     * Читает JSON по ключу и ставит запрос в очередь; если JSON нет, передаёт ключ в {@link StorageHelper#remove}.
     * @param gateway gateway для построения {@link Request}
     */
    public void fetchConfig(EventGateway gateway) {
        JSONObject json = ((StorageHelper) storage).load(preferences, key);

        // A key with no loadable JSON is removed and nothing is sent.
        if (json == null) {
            ((StorageHelper) storage).remove(preferences, key);
        } else {
            Request request = ((EventRequestBuilder) gateway).toRequest(json);
            // The entry stays stored until the callback sees 200, so a failed send leaves it for
            // the next fetchConfig call.
            httpClient.newCall(request).enqueue(callback);
        }
    }
}
