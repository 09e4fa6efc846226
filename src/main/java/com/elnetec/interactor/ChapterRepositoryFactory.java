/*
 * Creates AudiobookByIdQuery objects for Dagger, each wrapping the AudiobookSource that the
 * tokenStore Provider gives when get runs.
 */
package com.elnetec.interactor;

import com.elnetec.repository.AudiobookSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChapterRepositoryFactory implements Factory<AudiobookByIdQuery> {
    private final Provider<AudiobookSource> tokenStore;

    public ChapterRepositoryFactory(Provider<AudiobookSource> tokenStore) {
        this.tokenStore = tokenStore;
    }

    public static ChapterRepositoryFactory create(Provider<AudiobookSource> tokenStore) {
        return new ChapterRepositoryFactory(tokenStore);
    }

    /**
     * Shared by get and by any caller with an AudiobookSource in hand. It always constructs a new
     * query.
     */
    public static AudiobookByIdQuery newInstance(AudiobookSource tokenStore) {
        return new AudiobookByIdQuery(tokenStore);
    }

    @Override
    public AudiobookByIdQuery get() {
        return newInstance(tokenStore.get());
    }
}
