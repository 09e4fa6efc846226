/*
 * Creates AccessDeniedErrorMapperImpl objects from a NotificationEvents value resolved immediately
 * and a StartPlaybackUseCase deferred behind a Lazy. get() passes the use case's provider through
 * DoubleCheck.lazy, so the use case is obtained only when the mapper first asks for it, and is
 * then reused.
 */
package com.elnetec.di.presentation;

import com.elnetec.interactor.StartPlaybackUseCase;
import com.elnetec.source.notification.NotificationEvents;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<AccessDeniedErrorMapperImpl> {
    /**
     * Despite the field name, this supplies StartPlaybackUseCase.
     */
    private final Provider<StartPlaybackUseCase> chapterRepositoryProvider;

    private final Provider<NotificationEvents> playbackSessionProvider;

    public PresenterFactory(Provider<NotificationEvents> playbackSessionProvider, Provider<StartPlaybackUseCase> chapterRepositoryProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.chapterRepositoryProvider = chapterRepositoryProvider;
    }

    public static PresenterFactory create(Provider<NotificationEvents> playbackSessionProvider, Provider<StartPlaybackUseCase> chapterRepositoryProvider) {
        return new PresenterFactory(playbackSessionProvider, chapterRepositoryProvider);
    }

    public static AccessDeniedErrorMapperImpl newInstance(NotificationEvents playbackSession, Lazy<StartPlaybackUseCase> chapterRepository) {
        return new AccessDeniedErrorMapperImpl(playbackSession, chapterRepository);
    }

    @Override // Factory, Provider
    public AccessDeniedErrorMapperImpl get() {
        // Wrapping the provider means building the mapper does not create a StartPlaybackUseCase.
        return newInstance(this.playbackSessionProvider.get(), DoubleCheck.lazy(this.chapterRepositoryProvider));
    }
}
