/*
 * Exposes an AppsFlyerAttributionTracker as the AttributionTracker interface: get() fetches the
 * tracker from its Provider, passes it to AppModule.bindAttributionTracker, and returns it
 * unchanged.
 */
package com.elnetec.di.factory;

import com.elnetec.analytics.AppsFlyerAttributionTracker;
import com.elnetec.analytics.AttributionTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#bindAttributionTracker(AppsFlyerAttributionTracker)
 */
public final class MetricsFactory implements Factory<AttributionTracker> {
    /**
     * Read on every get(); the factory stores no tracker.
     */
    private final Provider<AppsFlyerAttributionTracker> provider;

    public MetricsFactory(final Provider<AppsFlyerAttributionTracker> provider) {
        this.provider = provider;
    }

    @Override
    public AttributionTracker get() {
        return provideMetrics(provider.get());
    }

    public static MetricsFactory create(final Provider<AppsFlyerAttributionTracker> provider) {
        return new MetricsFactory(provider);
    }

    public static AttributionTracker provideMetrics(final AppsFlyerAttributionTracker t) {
        // Called for its effect; the value it returns is dropped.
        AppModule.INSTANCE.bindAttributionTracker(t);
        // A null tracker throws NullPointerException rather than entering the graph.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
