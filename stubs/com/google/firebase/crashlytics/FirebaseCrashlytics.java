// Replaces Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase.crashlytics), which the
// registry doesn't serve. A small replacement written from the app's callers
// (domain/feature/push/FirebaseHelperImpl.kt, di/factory/FirebaseModule.kt): there is no crash
// service here, so it records what it is given in the log (tag "FirebaseCrashlytics").
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "user id " + identifier);
    }
}
