/*
 * Receives Firebase Cloud Messaging callbacks and saves each new registration token in the private
 * "colombo-app" preferences under "fcm_id", where other code can read it. Incoming messages only
 * go to the superclass.
 */
package br.com.dorronor.app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ColomboMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("colombo-app", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("fcm_id", token);
        // apply writes asynchronously, and each new token overwrites the previous value.
        edit.apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
