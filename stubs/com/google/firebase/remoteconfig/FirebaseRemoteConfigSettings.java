// Replaces Firebase Remote Config's FirebaseRemoteConfigSettings (com.google.firebase.remoteconfig),
// which the registry doesn't serve. A small replacement written from the app's callers
// (domain/feature/push/FirebaseHelperImpl.kt).
package com.google.firebase.remoteconfig;

/**
 * Keeps only the minimum fetch interval (default twelve hours); unlike the library's class, it
 * carries no fetch timeout.
 */
public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        private long minimumFetchIntervalInSeconds = 12 * 60 * 60L;

        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) throw new IllegalArgumentException("Negative fetch interval: " + duration);
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
