/*
 * Supplies AttachmentNotifications for dependency injection from providers of Context,
 * DeeplinkFactory, NotificationManagerWrapper and ImageLoader. The providers are held from
 * construction and read only in get. get takes one value from each and forwards them to
 * newInstance, so each call produces a separate AttachmentNotifications.
 */
package com.elnetec.notification;

import android.content.Context;

import com.elnetec.deeplink.navigation.DeeplinkFactory;
import com.elnetec.h.g.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<AttachmentNotifications> {
    private final Provider<Context> contextProvider;

    private final Provider<DeeplinkFactory> itemRepositoryProvider;

    private final Provider<NotificationManagerWrapper> channelProvider;

    private final Provider<ImageLoader> resourcesProvider;

    public NotificationBuilderFactory(Provider<Context> contextProvider, Provider<DeeplinkFactory> itemRepositoryProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.channelProvider = channelProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static NotificationBuilderFactory create(Provider<Context> contextProvider, Provider<DeeplinkFactory> itemRepositoryProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        return new NotificationBuilderFactory(contextProvider, itemRepositoryProvider, channelProvider, resourcesProvider);
    }

    /**
     * The DeeplinkFactory goes to the constructor in second position, which matches the order in
     * which get resolves the providers.
     */
    public static AttachmentNotifications newInstance(Context context, DeeplinkFactory notificationRepository, NotificationManagerWrapper notificationManager, ImageLoader resources) {
        return new AttachmentNotifications(context, notificationRepository, notificationManager, resources);
    }

    @Override
    public AttachmentNotifications get() {
        // If any provider throws, the ones after it are not called and no AttachmentNotifications
        // is returned.
        return newInstance(contextProvider.get(), itemRepositoryProvider.get(), channelProvider.get(), resourcesProvider.get());
    }
}
