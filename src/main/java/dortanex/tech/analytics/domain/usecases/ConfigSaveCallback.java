package dortanex.tech.analytics.domain.usecases;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import unnamed.Storage;
import unnamed.StorageHelper;

/**
 * Callback ответа на запрос конфигурации.
 *
 * <ul>
 *   <li>Если сервер вернул 200, передаёт ключ в {@link StorageHelper#remove}.</li>
 * </ul>
 */
public final class ConfigSaveCallback implements Callback {

    final ConfigFetchUseCase owner;

    /**
     * @param owner владелец {@link ConfigFetchUseCase}, у которого берутся хранилище, prefs и ключ
     */
    public ConfigSaveCallback(ConfigFetchUseCase owner) {
        this.owner = owner;
    }

    /**
     * Обрабатывает ответ: при HTTP 200 вызывает {@link StorageHelper#remove} для ключа.
     * @param call исходный вызов
     * @param response ответ сервера
     */
    @Override
    public void onResponse(Call call, Response response) {
        int responseCode = response.code();
        response.close();

        // Only 200 clears the stored entry. Any other code, or a network failure, leaves it under
        // the key, so a later fetchConfig call sends it again.
        if (responseCode == 200) {
            // Storage, preferences and key are read from the owner at response time. They are
            // final, so they are the values the owner was built with.
            Storage storage = owner.storage;
            SharedPreferences preferences = owner.preferences;
            String key = owner.key;

            ((StorageHelper) storage).remove(preferences, key);
        }
    }

    /**
     * В случае сетевой ошибки ничего не делает.
     * @param call исходный вызов
     * @param e исключение
     */
    @Override
    public void onFailure(Call call, IOException e) { }
}
