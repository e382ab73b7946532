package dortanex.tech.analytics.domain.usecases;

import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.Storage;
import unnamed.StorageHelper;

/**
 * Читает все события из {@link android.content.SharedPreferences}.
 *
 * <ul>
 *   <li>Возвращает {@link HashMap} «name → JSONObject»</li>
 * </ul>
 */
public final class PreferencesReader {

    /**
     * Must be a StorageHelper at runtime; loadAll casts it and throws ClassCastException
     * otherwise.
     */
    final Storage storage;


    public PreferencesReader(Storage storage) {
        this.storage = storage;
    }

    /**
     * Загружает все события из {@link android.content.SharedPreferences}.
     * @param sharedPreferences {@link android.content.SharedPreferences}
     * @return карта «name → JSONObject»
     */
    public HashMap<String, JSONObject> loadAll(SharedPreferences sharedPreferences) {
        // The map comes straight from the helper; nothing is copied or filtered here.
        return ((StorageHelper) storage).readAll(sharedPreferences);
    }
}
