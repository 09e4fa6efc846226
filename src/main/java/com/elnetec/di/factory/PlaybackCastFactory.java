/*
 * Exposes a CastPlayer as an AudioPlayer: get() takes the CastPlayer from its Provider, gives it
 * to the stored PlaybackModule's bindCastPlayer, and returns that CastPlayer.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.cast.CastPlayer;
import com.elnetec.domain.feature.playback.AudioPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindCastPlayer(CastPlayer)
 */
public final class PlaybackCastFactory implements Factory<AudioPlayer> {
    /**
     * The module instance whose bindCastPlayer is called on every provision.
     */
    private final PlaybackModule module;
    private final Provider<CastPlayer> castProvider;

    public PlaybackCastFactory(final PlaybackModule module, final Provider<CastPlayer> castProvider) {
        this.module = module;
        this.castProvider = castProvider;
    }

    @Override
    public AudioPlayer get() {
        return providePlaybackCast(module, castProvider.get());
    }

    public static PlaybackCastFactory create(final PlaybackModule module, final Provider<CastPlayer> castProvider) {
        return new PlaybackCastFactory(module, castProvider);
    }

    public static AudioPlayer providePlaybackCast(final PlaybackModule instance, final CastPlayer t) {
        // The value bindCastPlayer returns is ignored.
        instance.bindCastPlayer(t);
        // The same CastPlayer, typed as AudioPlayer; null throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
