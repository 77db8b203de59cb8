// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging,
// FirebaseMessagingService): a plain Service whose subclasses override onMessageReceived and
// onNewToken; nothing connects to FCM, so a message reaches them only when code calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
