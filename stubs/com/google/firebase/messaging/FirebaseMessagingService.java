// Stand-in for Firebase's messaging service: its SDK is on no registry here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }
    public IBinder onBind(Intent intent) {
        return null;
    }
}
