/*
 * Supplies PlayProgressSyncImpl objects to Dagger from three providers: a NotificationEvents, a
 * PlaybackStateRelay and a PlayProgressStore. create or the constructor captures the providers.
 * get resolves them in that order and passes them through newInstance to the PlayProgressSyncImpl
 * constructor.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.cache.store.PlayProgressStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<PlayProgressSyncImpl> {
    private final Provider<NotificationEvents> settings;

    private final Provider<PlaybackStateRelay> analytics;

    private final Provider<PlayProgressStore> catalogRepository;

    public SessionFactory(Provider<NotificationEvents> settings, Provider<PlaybackStateRelay> analytics,
                          Provider<PlayProgressStore> catalogRepository) {
        this.settings = settings;
        this.analytics = analytics;
        this.catalogRepository = catalogRepository;
    }

    @Override
    public PlayProgressSyncImpl get() {
        // A new PlayProgressSyncImpl is built on every call, and whether the three inputs are
        // shared depends only on the providers' scopes.
        return newInstance(settings.get(), analytics.get(), catalogRepository.get());
    }

    public static SessionFactory create(Provider<NotificationEvents> settings,
                                        Provider<PlaybackStateRelay> analytics,
                                        Provider<PlayProgressStore> catalogRepository) {
        return new SessionFactory(settings, analytics, catalogRepository);
    }

    /**
     * Direct construction path for callers that already hold resolved values.
     */
    public static PlayProgressSyncImpl newInstance(NotificationEvents settings, PlaybackStateRelay analytics,
                                                   PlayProgressStore catalogRepository) {
        return new PlayProgressSyncImpl(settings, analytics, catalogRepository);
    }
}
