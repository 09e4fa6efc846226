/*
 * Exposes a DefaultMediaDrmCallbackProvider as MediaDrmCallbackProvider: get() takes it from its
 * Provider, hands it to the stored PlaybackModule's bindPlaybackSessionStore, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.DefaultMediaDrmCallbackProvider;
import com.elnetec.domain.feature.playback.drm.MediaDrmCallbackProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindPlaybackSessionStore(DefaultMediaDrmCallbackProvider)
 */
public final class PlaybackSeekFactory implements Factory<MediaDrmCallbackProvider> {
    /**
     * PlaybackModule instance reused by every get().
     */
    private final PlaybackModule module;
    /**
     * Source of the DefaultMediaDrmCallbackProvider, queried per call.
     */
    private final Provider<DefaultMediaDrmCallbackProvider> seekProvider;

    public PlaybackSeekFactory(final PlaybackModule module, final Provider<DefaultMediaDrmCallbackProvider> seekProvider) {
        this.module = module;
        this.seekProvider = seekProvider;
    }

    @Override
    public MediaDrmCallbackProvider get() {
        return providePlaybackSeek(module, seekProvider.get());
    }

    public static PlaybackSeekFactory create(final PlaybackModule module, final Provider<DefaultMediaDrmCallbackProvider> seekProvider) {
        return new PlaybackSeekFactory(module, seekProvider);
    }

    public static MediaDrmCallbackProvider providePlaybackSeek(final PlaybackModule instance, final DefaultMediaDrmCallbackProvider t) {
        // The module's returned value is dropped; the argument is what this method returns.
        instance.bindPlaybackSessionStore(t);
        // Null throws NullPointerException; otherwise the reference is unchanged, typed as the
        // interface.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
