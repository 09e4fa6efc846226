// Replaces Firebase Storage's FirebaseStorage (com.google.firebase.storage), which the registry
// doesn't serve. A small replacement written from the app's callers (di/factory/FirebaseModule.kt,
// di/factory2/UserLogUploader.kt): there is no storage bucket here, so the bucket is a folder
// under the app's files folder ("firebase-storage").
package com.google.firebase.storage;

import android.app.Application;
import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final Context context;
    private final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage(applicationContext());
        return instance;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    Context getContext() {
        return context;
    }

    File getRoot() {
        return root;
    }

    /** The app's context: FirebaseApp's when it is set up, else the running Application. */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) return (Application) app;
            } catch (ReflectiveOperationException ignored) {
                // fall through
            }
            throw new IllegalStateException("No application context for storage", notInitialized);
        }
    }
}
