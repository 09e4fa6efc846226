/*
 * Creates TrackNoLongerExistsErrorMapperImpl objects whose only dependency, a MediaOutdateHandler,
 * is handed over as a Lazy, so get() resolves nothing up front.
 */
package com.elnetec.di.presentation;

import com.elnetec.di.media.MediaOutdateHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TrackNoLongerExistsErrorMapperImpl> {
    /**
     * Despite the field name, this supplies MediaOutdateHandler.
     */
    private final Provider<MediaOutdateHandler> userRepositoryProvider;

    public RepositoryFactory(Provider<MediaOutdateHandler> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static RepositoryFactory create(Provider<MediaOutdateHandler> userRepositoryProvider) {
        return new RepositoryFactory(userRepositoryProvider);
    }

    public static TrackNoLongerExistsErrorMapperImpl newInstance(Lazy<MediaOutdateHandler> mediaOutdateHandler) {
        return new TrackNoLongerExistsErrorMapperImpl(mediaOutdateHandler);
    }

    @Override // Factory, Provider
    public TrackNoLongerExistsErrorMapperImpl get() {
        // DoubleCheck.lazy postpones the provider call until the mapper first uses the handler,
        // and keeps that handler for later uses.
        return newInstance(DoubleCheck.lazy(this.userRepositoryProvider));
    }
}
