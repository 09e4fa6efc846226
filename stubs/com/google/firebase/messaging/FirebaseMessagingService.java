// Replaces Firebase Messaging's FirebaseMessagingService (com.google.firebase.messaging), which the
// registry doesn't serve. A small replacement written from the app's callers
// (domain/feature/push/MessagingService.kt): an Android service that hands each message it is
// started with to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Started with an Intent whose extras are a message (see {@link RemoteMessage}), it calls
 * {@link #onMessageReceived(RemoteMessage)}; started with the action {@link #ACTION_NEW_TOKEN} and a
 * "token" extra, it calls {@link #onNewToken(String)}. The calls run one after another on a
 * background thread; the service stops itself when the last one is done.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String action = intent.getAction();
        final Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        executor.execute(() -> {
            try {
                if (ACTION_NEW_TOKEN.equals(action)) {
                    onNewToken(extras.getString(EXTRA_TOKEN));
                } else {
                    onMessageReceived(new RemoteMessage(extras));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the push token changes. */
    public void onNewToken(String token) {
    }
}
