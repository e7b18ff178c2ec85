// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase.messaging), a push service that
// cannot be had here: a plain Service whose messages and tokens are handed in by whoever delivers them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
