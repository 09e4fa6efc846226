// Plain stand-in for the AppsFlyer attribution SDK (an ad-attribution service, not rebuilt here),
// written from the app's callers. No attribution service answers: start() reports that no
// conversion data can be had, events go nowhere, and the install id is a random one per install.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.listener = conversionListener;
        return this;
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("attribution_stand_in", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void start(Context context) {
        if (listener != null) listener.onConversionDataFail("No attribution service");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
