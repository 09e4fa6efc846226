/*
 * Supplies FirebaseAnalyticsTracker objects: get() reads the FirebaseAnalytics instance from the
 * stored provider and passes it to newInstance, which wraps it in a new tracker.
 */
package com.elnetec.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FirebaseTrackerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static FirebaseTrackerFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new FirebaseTrackerFactory(firebaseAnalyticsProvider);
    }

    public static FirebaseAnalyticsTracker newInstance(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseAnalyticsTracker(firebaseAnalytics);
    }

    @Override
    public FirebaseAnalyticsTracker get() {
        // Each call builds a separate tracker and queries the provider again; the factory keeps no
        // FirebaseAnalytics reference of its own.
        return newInstance(firebaseAnalyticsProvider.get());
    }
}
