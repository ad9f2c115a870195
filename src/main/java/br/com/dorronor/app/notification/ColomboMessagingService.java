package br.com.dorronor.app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ColomboMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Replaces any earlier token; apply() writes to disk in the background.
        SharedPreferences colombo_app = getApplicationContext().getSharedPreferences("colombo-app", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = colombo_app.edit();
        edit.putString("fcm_id", s);
        edit.apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages are left entirely to the base class.
        super.onMessageReceived(remoteMessage);
    }
}
