/*
 * Builds AppsFlyerAttributionTracker objects for Dagger from six providers. The constructor stores
 * the providers. Each get() call takes one value from every provider and passes them to
 * newInstance, which calls the tracker's constructor. The factory caches nothing, so whether
 * trackers share dependencies depends only on what the providers return. create() is the static
 * way to build the factory, and newInstance can be called directly with dependencies that are
 * already resolved.
 */
package com.elnetec.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.elnetec.cache.store.JsonCache;
import com.elnetec.app.wiring.storage.UserSession;
import com.elnetec.source.relay.RelayBase.UnitRelay;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AppsFlyerAttributionTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<AppsFlyerLib> appsFlyerProvider;

    /**
     * Go by the types rather than the field names: this provider supplies AppTracker,
     * eventTrackerProvider a JsonCache, preferenceStoreProvider a UnitRelay and
     * playerSettingsProvider a UserSession.
     */
    private final Provider<AppTracker> analyticsConfigProvider;

    private final Provider<JsonCache> eventTrackerProvider;

    private final Provider<UnitRelay> preferenceStoreProvider;

    private final Provider<UserSession> playerSettingsProvider;

    /**
     * Parameters come in the order that create() and newInstance also use (AppsFlyerLib,
     * UserSession, Context, AppTracker, JsonCache, UnitRelay), not the order the fields are
     * declared in.
     */
    public AnalyticsTrackerFactory(Provider<AppsFlyerLib> appsFlyerProvider, Provider<UserSession> playerSettingsProvider, Provider<Context> contextProvider, Provider<AppTracker> analyticsConfigProvider, Provider<JsonCache> eventTrackerProvider, Provider<UnitRelay> preferenceStoreProvider) {
        this.appsFlyerProvider = appsFlyerProvider;
        this.playerSettingsProvider = playerSettingsProvider;
        this.contextProvider = contextProvider;
        this.analyticsConfigProvider = analyticsConfigProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<AppsFlyerLib> appsFlyerProvider, Provider<UserSession> playerSettingsProvider, Provider<Context> contextProvider, Provider<AppTracker> analyticsConfigProvider, Provider<JsonCache> eventTrackerProvider, Provider<UnitRelay> preferenceStoreProvider) {
        return new AnalyticsTrackerFactory(appsFlyerProvider, playerSettingsProvider, contextProvider, analyticsConfigProvider, eventTrackerProvider, preferenceStoreProvider);
    }

    public static AppsFlyerAttributionTracker newInstance(AppsFlyerLib appsFlyer, UserSession playerSettings, Context context, AppTracker analyticsConfig, JsonCache eventTracker, UnitRelay preferenceStore) {
        return new AppsFlyerAttributionTracker(appsFlyer, playerSettings, context, analyticsConfig, eventTracker, preferenceStore);
    }

    @Override // Factory, Provider
    public AppsFlyerAttributionTracker get() {
        // Every provider is called once per get(), in the tracker constructor's argument order, so
        // each tracker receives whatever the providers return at that moment.
        return newInstance(this.appsFlyerProvider.get(), this.playerSettingsProvider.get(), this.contextProvider.get(), this.analyticsConfigProvider.get(), this.eventTrackerProvider.get(), this.preferenceStoreProvider.get());
    }
}
