/*
 * Both callbacks pass their input straight to the single FirebaseMessageHelper instance, and the
 * service keeps no state of its own.
 */
package com.obravex.video.thrid.firebasePush;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives FCM pushes and token changes and hands them to FirebaseMessageHelper.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only pushes have no notification part, so title and body go on as null and the
        // helper has only the data map to work with.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        FirebaseMessageHelper.getInstance().sendNotification(this, title, body, remoteMessage.getData());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        FirebaseMessageHelper.getInstance().sendRegistrationToServer(token);
    }
}
