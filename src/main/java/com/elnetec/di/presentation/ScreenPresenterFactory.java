/*
 * Builds AudiobookGeorestrictedErrorMapperImpl objects from a NotificationEvents value resolved
 * immediately and a DeleteRequestSource wrapped in a Lazy. get() queries the NotificationEvents
 * provider on each call but hands the DeleteRequestSource provider to DoubleCheck.lazy. That
 * dependency is therefore created on the mapper's first use and then reused.
 */
package com.elnetec.di.presentation;

import com.elnetec.interactor.DeleteRequestSource;
import com.elnetec.source.notification.NotificationEvents;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<AudiobookGeorestrictedErrorMapperImpl> {
    private final Provider<NotificationEvents> playbackSessionProvider;

    /**
     * This supplies DeleteRequestSource, not what the field name suggests.
     */
    private final Provider<DeleteRequestSource> trackRepositoryProvider;

    public ScreenPresenterFactory(Provider<NotificationEvents> playbackSessionProvider, Provider<DeleteRequestSource> trackRepositoryProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    public static ScreenPresenterFactory create(Provider<NotificationEvents> playbackSessionProvider, Provider<DeleteRequestSource> trackRepositoryProvider) {
        return new ScreenPresenterFactory(playbackSessionProvider, trackRepositoryProvider);
    }

    /**
     * Callers who use newInstance directly must supply their own Lazy for the source.
     */
    public static AudiobookGeorestrictedErrorMapperImpl newInstance(NotificationEvents playbackSession, Lazy<DeleteRequestSource> trackRepository) {
        return new AudiobookGeorestrictedErrorMapperImpl(playbackSession, trackRepository);
    }

    @Override // Factory, Provider
    public AudiobookGeorestrictedErrorMapperImpl get() {
        return newInstance(this.playbackSessionProvider.get(), DoubleCheck.lazy(this.trackRepositoryProvider));
    }
}
