/*
 * Builds an ActivityManagerDeviceChecker around an ActivityManager taken from a Dagger provider.
 * get() resolves the provider and hands the value to the static provideActivityManager.
 */
package com.elnetec.h.g.device;

import android.app.ActivityManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityManagerFactory implements Factory<ActivityManagerDeviceChecker> {
    private final Provider<ActivityManager> activityManagerProvider;

    public ActivityManagerFactory(Provider<ActivityManager> activityManagerProvider) {
        this.activityManagerProvider = activityManagerProvider;
    }

    public static ActivityManagerFactory create(Provider<ActivityManager> activityManagerProvider) {
        return new ActivityManagerFactory(activityManagerProvider);
    }

    public static ActivityManagerDeviceChecker provideActivityManager(ActivityManager activityManager) {
        return new ActivityManagerDeviceChecker(activityManager);
    }

    @Override
    public ActivityManagerDeviceChecker get() {
        // The provider is resolved on every call, and a new checker is constructed each time.
        return provideActivityManager(this.activityManagerProvider.get());
    }
}
