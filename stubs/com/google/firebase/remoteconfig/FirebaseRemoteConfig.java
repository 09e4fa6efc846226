// Replaces Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig), which
// the registry doesn't serve. A small replacement written from the app's callers
// (domain/feature/push/FirebaseHelperImpl.kt): values come from the defaults the app sets (an XML
// resource); there is no config server here, so a fetch completes with no new values.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(applicationContext());
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>…</defaultsMap>}; they replace
     * the defaults set before.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read;
        try {
            read = readDefaults(resourceId);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** No config server here: the fetch succeeds and brings no new values. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing new is activated: completes with false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /**
     * The active value, else the default, read as a boolean ("true", "1", "yes", "on", "t", "y"
     * are true, ignoring case); false when the key has neither.
     */
    public boolean getBoolean(String key) {
        String value = getValue(key);
        if (value == null) return false;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
            case "t":
            case "y":
                return true;
            default:
                return false;
        }
    }

    private synchronized String getValue(String key) {
        if (activated.containsKey(key)) return activated.get(key);
        return defaults.get(key);
    }

    private Map<String, String> readDefaults(int resourceId) throws Exception {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return read;
    }

    /** The app's context: FirebaseApp's when it is set up, else the running Application. */
    static Context applicationContext() {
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
            throw new IllegalStateException("No application context for remote config", notInitialized);
        }
    }
}
