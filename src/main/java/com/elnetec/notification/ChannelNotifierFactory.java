/*
 * Supplies OutdatedNotifications for dependency injection from a Context, a
 * NotificationManagerWrapper and an ImageLoader. The providers are stored at construction and read
 * only in get. get fetches one value from each and forwards them through newInstance, so every
 * call constructs a new OutdatedNotifications.
 */
package com.elnetec.notification;

import android.content.Context;

import com.elnetec.h.g.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelNotifierFactory implements Factory<OutdatedNotifications> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationManagerWrapper> channelProvider;

    private final Provider<ImageLoader> resourcesProvider;

    public ChannelNotifierFactory(Provider<Context> contextProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.channelProvider = channelProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ChannelNotifierFactory create(Provider<Context> contextProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        return new ChannelNotifierFactory(contextProvider, channelProvider, resourcesProvider);
    }

    public static OutdatedNotifications newInstance(Context context, NotificationManagerWrapper notificationManager, ImageLoader resources) {
        return new OutdatedNotifications(context, notificationManager, resources);
    }

    @Override
    public OutdatedNotifications get() {
        // The arguments are resolved left to right: Context, then the NotificationManagerWrapper,
        // then the ImageLoader. If one of them fails, the rest are not called and no object is
        // created.
        return newInstance(contextProvider.get(), channelProvider.get(), resourcesProvider.get());
    }
}
