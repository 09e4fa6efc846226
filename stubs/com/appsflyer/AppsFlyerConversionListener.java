// Plain stand-in for the AppsFlyer attribution SDK (an ad-attribution service, not rebuilt here),
// written from the app's callers: the listener the app hands to init().
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);
}
