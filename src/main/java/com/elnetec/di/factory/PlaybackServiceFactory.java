/*
 * Exposes a PlaylistPlayer as AudioPlayer: each get() reads the PlaylistPlayer from its Provider,
 * passes it to the stored PlaybackModule's bindPlaybackSource, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.AudioPlayer;
import com.elnetec.domain.feature.playback.autoplay.PlaylistPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindPlaybackSource(PlaylistPlayer)
 */
public final class PlaybackServiceFactory implements Factory<AudioPlayer> {
    /**
     * Fixed at construction and used on every call.
     */
    private final PlaybackModule module;
    private final Provider<PlaylistPlayer> serviceProvider;

    public PlaybackServiceFactory(final PlaybackModule module, final Provider<PlaylistPlayer> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AudioPlayer get() {
        // Delegates to the static method, which does the binding and the null check.
        return providePlaybackService(module, serviceProvider.get());
    }

    public static PlaybackServiceFactory create(final PlaybackModule module, final Provider<PlaylistPlayer> serviceProvider) {
        return new PlaybackServiceFactory(module, serviceProvider);
    }

    public static AudioPlayer providePlaybackService(final PlaybackModule instance, final PlaylistPlayer t) {
        // The result of bindPlaybackSource is ignored.
        instance.bindPlaybackSource(t);
        // The same PlaylistPlayer, as AudioPlayer; a null value throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
