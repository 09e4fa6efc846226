/*
 * Supplies StoppedNotifications for dependency injection from a Context, a
 * NotificationManagerWrapper and an ImageLoader. The providers are stored at construction and read
 * only in get. get fetches one value from each and forwards them through newInstance, so every
 * call constructs a new StoppedNotifications.
 */
package com.elnetec.notification;

import android.content.Context;

import com.elnetec.h.g.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaControllerFactory implements Factory<StoppedNotifications> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationManagerWrapper> channelProvider;

    private final Provider<ImageLoader> resourcesProvider;

    public MediaControllerFactory(Provider<Context> contextProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.channelProvider = channelProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MediaControllerFactory create(Provider<Context> contextProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        return new MediaControllerFactory(contextProvider, channelProvider, resourcesProvider);
    }

    /**
     * get delegates here, so a change to the StoppedNotifications constructor only needs this call
     * and get's argument list updated.
     */
    public static StoppedNotifications newInstance(Context context, NotificationManagerWrapper notificationManager, ImageLoader resources) {
        return new StoppedNotifications(context, notificationManager, resources);
    }

    @Override
    public StoppedNotifications get() {
        return newInstance(contextProvider.get(), channelProvider.get(), resourcesProvider.get());
    }
}
