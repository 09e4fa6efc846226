/*
 * Builds AudiobookDisabledErrorMapperImpl objects from a NotificationEvents value resolved
 * immediately and a CompletableBatchCommand wrapped in a Lazy. get() queries the
 * NotificationEvents provider on each call but hands the command's provider to DoubleCheck.lazy.
 * The command is therefore obtained on the mapper's first use and then reused.
 */
package com.elnetec.di.presentation;

import com.elnetec.interactor.CompletableBatchCommand;
import com.elnetec.source.notification.NotificationEvents;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewControllerFactory implements Factory<AudiobookDisabledErrorMapperImpl> {
    /**
     * Despite the field name, this supplies CompletableBatchCommand.
     */
    private final Provider<CompletableBatchCommand> bookmarkRepositoryProvider;
    private final Provider<NotificationEvents> playbackSessionProvider;

    public ViewControllerFactory(Provider<NotificationEvents> playbackSessionProvider, Provider<CompletableBatchCommand> bookmarkRepositoryProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    }

    public static ViewControllerFactory create(Provider<NotificationEvents> playbackSessionProvider, Provider<CompletableBatchCommand> bookmarkRepositoryProvider) {
        return new ViewControllerFactory(playbackSessionProvider, bookmarkRepositoryProvider);
    }

    public static AudiobookDisabledErrorMapperImpl newInstance(NotificationEvents playbackSession, Lazy<CompletableBatchCommand> bookmarkRepository) {
        return new AudiobookDisabledErrorMapperImpl(playbackSession, bookmarkRepository);
    }

    @Override
    public AudiobookDisabledErrorMapperImpl get() {
        // The order matches the constructor, events first and then the deferred command; the
        // command's provider is not called at this point.
        return newInstance(playbackSessionProvider.get(), DoubleCheck.lazy(bookmarkRepositoryProvider));
    }
}
