/*
 * Supplies PlaybackNotifications for dependency injection from five providers: Context,
 * PlayStateManager, MediaSessionCompat, NotificationManagerWrapper and ImageLoader. The
 * constructor and create only store the providers. get fetches one value from each, in that order,
 * and hands them to newInstance, which constructs a new PlaybackNotifications on every call.
 */
package com.elnetec.notification;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.h.g.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionServiceFactory implements Factory<PlaybackNotifications> {
    private final Provider<Context> contextProvider;

    private final Provider<PlayStateManager> playbackControllerProvider;

    private final Provider<MediaSessionCompat> mediaSessionProvider;

    private final Provider<NotificationManagerWrapper> channelProvider;

    private final Provider<ImageLoader> resourcesProvider;

    /**
     * Each provider is stored as given and none is read until get is called. A dependency that
     * cannot be produced yet therefore causes no failure at construction.
     */
    public MediaSessionServiceFactory(Provider<Context> contextProvider, Provider<PlayStateManager> playbackControllerProvider, Provider<MediaSessionCompat> mediaSessionProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.playbackControllerProvider = playbackControllerProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.channelProvider = channelProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MediaSessionServiceFactory create(Provider<Context> contextProvider, Provider<PlayStateManager> playbackControllerProvider, Provider<MediaSessionCompat> mediaSessionProvider, Provider<NotificationManagerWrapper> channelProvider, Provider<ImageLoader> resourcesProvider) {
        return new MediaSessionServiceFactory(contextProvider, playbackControllerProvider, mediaSessionProvider, channelProvider, resourcesProvider);
    }

    public static PlaybackNotifications newInstance(Context context, PlayStateManager playbackController, MediaSessionCompat mediaSession, NotificationManagerWrapper notificationManager, ImageLoader resources) {
        return new PlaybackNotifications(context, playbackController, mediaSession, notificationManager, resources);
    }

    @Override
    public PlaybackNotifications get() {
        // A new PlaybackNotifications is built on each call. Whether the five dependencies are
        // shared across calls depends on how each provider is bound, not on this factory.
        return newInstance(contextProvider.get(), playbackControllerProvider.get(), mediaSessionProvider.get(), channelProvider.get(), resourcesProvider.get());
    }
}
