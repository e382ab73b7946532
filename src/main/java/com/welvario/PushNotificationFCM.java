/*
 * Registers the device for push messages: the "start" action stores a user id and a server root,
 * persists both in private preferences, requests notification permission on Android 13 and later
 * when missing, creates a notification channel, fetches the Firebase messaging token and posts it
 * to the server. The callback from "start" is kept in a field and answered at the end, by
 * sendRequest on its background thread or by the permission handler on refusal. userId and rootUrl
 * are shared between execute and the asynchronous token listener.
 */
package com.welvario;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PushNotificationFCM extends CordovaPlugin {
    String logTag = "PushNotificationFCM";
    CallbackContext callbackContext;


    /**
     * Set by "start" and read later inside fetchToken's listener.
     */
    int userId;
    String rootUrl;

    /**
     * On success builds an object with "userID", "rootUrl" and "token" and posts it to rootUrl +
     * "add-token-fcm"; the suffix is appended as is, so rootUrl needs its own trailing "/". On
     * failure it only logs, and the start callback is not called here.
     */
    private void fetchToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(logTag, "Fetching FCM registration token failed", task.getException());

                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();

                        JSONObject jsonData = new JSONObject();

                        try {
                            jsonData.put("userID", userId);
                            jsonData.put("rootUrl", rootUrl);
                            jsonData.put("token", token);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        sendRequest(rootUrl+"add-token-fcm", jsonData, token);
                    }
                });
    }


    /**
     * Creates the channel with a fixed id at default importance; creating it again with the same
     * id does not add a second channel. Token fetching follows.
     */
    private void createNotificationChannel(){
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(
                "ChessNotification",
                "Уведомления", importance);
        channel.setDescription("Уведомления полное описание");

        NotificationManager notificationManager = cordova.getActivity().getSystemService(
                NotificationManager.class
        );
        notificationManager.createNotificationChannel(channel);
        fetchToken();
    }


    public void initNotifications() {

        // Android 13 and later need POST_NOTIFICATIONS granted at run time; request code 22 ties
        // the answer to onRequestPermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Если разрешения уже получены, продолжаем работу
            if (cordova.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                createNotificationChannel();
            } else {
                cordova.requestPermissions(this, 22,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS});
            }

        } else {
            createNotificationChannel();
        }
    }

    /**
     * Stored under "rootUrl" in "app_settings"; apply() writes asynchronously, and saveUserId does
     * the same for "userID".
     */
    public void saveRootUrl(String rootUrl) {
        SharedPreferences prefs = cordova.getActivity().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("rootUrl", rootUrl);
        editor.apply();
    }

    public void saveUserId(int userID) {
        SharedPreferences prefs = cordova.getActivity().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("userID", userID);
        editor.apply();
    }

    @Override
    public boolean execute(final String action, final JSONArray data, final CallbackContext callback) {
        cordova.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Only "start" does anything; other actions are not answered, yet execute
                    // still returns true. optInt and optString give 0 and "" for missing items
                    // instead of throwing.
                    if (action.equals("start")) {
                        callbackContext = callback;
                        userId = data.optInt(0);
                        rootUrl = data.optString(1);


                        saveUserId(userId);
                        saveRootUrl(rootUrl);

                        initNotifications();

                    }

                } catch (Exception e) {
                    callback.error(e.getMessage());
                }
            }
        });

        return true;
    }


    /**
     * Runs on a new thread because OkHttp's execute() blocks until the response arrives. Only
     * status 200 is success, answered with the token; any other code, even 201, is reported as an
     * error with the url and code.
     */
    public void sendRequest(String url, JSONObject object, String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Создаем экземпляр OkHttpClient
                    OkHttpClient client = new OkHttpClient();
                    MediaType JSON = MediaType.get("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(object.toString(), JSON);

                    // Создаем запрос
                    Request request = new Request.Builder()
                            .url(url)
                            .post(body) // Добавление данных в тело запроса
                            .build();

                    // Синхронный вызов
                    Response response = client.newCall(request).execute();

                    if (response.code() == 200) {
                        callbackContext.success(token);

                    } else {

                        callbackContext.error("sendRequest: url: " + url + "; " + "code: " + response.code());


                    }


                } catch (Exception e) {
                    // Network exceptions are logged and answered as errors.
                    Log.e(logTag, String.valueOf(e));
                    callbackContext.error("sendRequest: url: " + url + "; " + e);

                }
            }
        }).start();

    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) {
        // Only request code 22 with a non-empty result array is handled; a grant creates the
        // channel and goes on to token fetching, a refusal answers the start callback with an
        // error.
        if (requestCode == 22 && grantResults.length > 0) {
            // Проверяем разрешение
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Функция вызывается, когда разрешения получены
                createNotificationChannel();


            } else {
                // Разрешение не получено - действия покажут об этом
                callbackContext.error("Небыли даны права");
            }
        }
    }

}
