/*
 * Supplies DownloadNotifications for dependency injection from a Context and an ExoPlayer
 * DownloadNotificationHelper. Each get call reads both providers and passes the values to
 * newInstance, which constructs a new DownloadNotifications.
 */
package com.elnetec.notification;

import android.content.Context;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadNotificationFactory2 implements Factory<DownloadNotifications> {
    private final Provider<Context> contextProvider;

    private final Provider<DownloadNotificationHelper> helperProvider;

    public DownloadNotificationFactory2(Provider<Context> contextProvider, Provider<DownloadNotificationHelper> helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    public static DownloadNotificationFactory2 create(Provider<Context> contextProvider, Provider<DownloadNotificationHelper> helperProvider) {
        return new DownloadNotificationFactory2(contextProvider, helperProvider);
    }

    /**
     * Lets callers that already hold a Context and a helper build the object without providers. It
     * is also the single construction path that get goes through.
     */
    public static DownloadNotifications newInstance(Context context, DownloadNotificationHelper helper) {
        return new DownloadNotifications(context, helper);
    }

    @Override
    public DownloadNotifications get() {
        return newInstance(contextProvider.get(), helperProvider.get());
    }
}
