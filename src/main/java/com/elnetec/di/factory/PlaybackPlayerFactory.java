/*
 * Exposes a PlayerExceptionHandler as PlaybackErrorListener: get() pulls the handler from its
 * Provider, passes it to the stored PlaybackModule's bindPlayerExceptionHandler, and returns the
 * handler.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.PlaybackErrorListener;
import com.elnetec.domain.feature.playback.PlayerExceptionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindPlayerExceptionHandler(PlayerExceptionHandler)
 */
public final class PlaybackPlayerFactory implements Factory<PlaybackErrorListener> {
    /**
     * Module instance given at construction, used for every provision.
     */
    private final PlaybackModule module;
    /**
     * Asked for a handler once per get().
     */
    private final Provider<PlayerExceptionHandler> playerProvider;

    public PlaybackPlayerFactory(final PlaybackModule module, final Provider<PlayerExceptionHandler> playerProvider) {
        this.module = module;
        this.playerProvider = playerProvider;
    }

    @Override
    public PlaybackErrorListener get() {
        return providePlaybackPlayer(module, playerProvider.get());
    }

    public static PlaybackPlayerFactory create(final PlaybackModule module, final Provider<PlayerExceptionHandler> playerProvider) {
        return new PlaybackPlayerFactory(module, playerProvider);
    }

    public static PlaybackErrorListener providePlaybackPlayer(final PlaybackModule instance, final PlayerExceptionHandler t) {
        // Called for its effect; its result is not used.
        instance.bindPlayerExceptionHandler(t);
        // The handler comes back unchanged as PlaybackErrorListener, or a NullPointerException is
        // thrown when it is null.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
