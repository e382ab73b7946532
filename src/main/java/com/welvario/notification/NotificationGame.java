/*
 * Cordova plugin that posts a local Android notification on the "push" action. execute saves the
 * app context and callback, then runs the request on the UI thread, where args 0 to 3 give the
 * notification id, an index, the title and the text. showNotification builds a tap intent for the
 * app's MainActivity and a channel named after the index, then posts with the id and answers the
 * callback with success or the error.
 */
package com.welvario.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

import androidx.core.app.NotificationCompat;

public class NotificationGame extends CordovaPlugin {
    Context context;
    CallbackContext callbackContext;

    /**
     * Always returns true. A push is answered once its notification is posted or has failed; any
     * other action is answered "Invalid action".
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {

        // showNotification reads context from this field, so it is set before the UI-thread task
        // is queued.
        this.context = this.cordova.getActivity().getApplicationContext();
        this.callbackContext = callbackContext;

        this.cordova.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Calls queued before this one ran may have replaced the field; showNotification
                // answers this call's callback.
                NotificationGame.this.callbackContext = callbackContext;
                try {

                    if (action.equals("push")) {
                        int idNotify = args.getInt(0);
                        int indexNotification = args.getInt(1);
                        String title = args.getString(2);
                        String text = args.getString(3);
                        showNotification(idNotify, indexNotification, title, text);
                    } else {
                        NotificationGame.this.callbackContext.error("Invalid action");
                    }

                } catch (Exception e) {
                    // Only argument parsing errors reach here. showNotification answers its own
                    // failures.
                    NotificationGame.this.callbackContext.error(e.getMessage());
                }
            }
        });

        return true;
    }

    public void showNotification(int idNotify, int indexNotification, String title, String text) {
        try {
            // If the class is missing, the Throwable catch below answers the error and nothing is
            // shown.
            Class className = Class.forName(context.getPackageName()+".MainActivity");
            Intent intent = new Intent(context, className);
            // For index 3 the opened activity receives the extra "val" = "message-3".
            intent.putExtra("val", "message-" + indexNotification);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Using idNotify as the request code keeps one PendingIntent per notification id;
                // FLAG_UPDATE_CURRENT replaces the extras of an existing one with that id. From
                // Android 12 a mutability flag must be given.
                pendingIntent = PendingIntent.getActivity(context, idNotify, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, idNotify, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Notifications with the same index share a channel, e.g. "channel-3".
            String CHANNEL_ID = "channel-"+indexNotification;
            NotificationCompat.Builder builder;

            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
            ;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist from Android 8; earlier versions post without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Сообщения", NotificationManager.IMPORTANCE_HIGH);
                // Creating a channel whose ID already exists does not change its importance.
                notificationManager.createNotificationChannel(channel);
            }

            builder.setChannelId(CHANNEL_ID);
            // A second post with the same idNotify replaces the earlier notification.
            notificationManager.notify(idNotify, builder.build());
            callbackContext.success();


        } catch (Throwable e) {

            e.printStackTrace();
            // The error text is the throwable's class name followed by its message, if any.
            callbackContext.error(String.valueOf(e));

        }
    }
}
