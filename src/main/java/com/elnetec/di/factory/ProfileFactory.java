/*
 * Exposes a PlaylistItemUseCaseImpl as CompletableInteractor: each get() takes the implementation
 * from its Provider, passes it to ImplUnwrapper.provideCompletableInteractor, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.CompletableInteractor;
import com.elnetec.interactor.PlaylistItemUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideCompletableInteractor(PlaylistItemUseCaseImpl)
 */
public final class ProfileFactory implements Factory<CompletableInteractor> {
    /**
     * Queried once per get(); no instance is kept here.
     */
    private final Provider<PlaylistItemUseCaseImpl> provider;

    public ProfileFactory(final Provider<PlaylistItemUseCaseImpl> provider) {
        this.provider = provider;
    }

    @Override
    public CompletableInteractor get() {
        return provideProfile(provider.get());
    }

    public static ProfileFactory create(final Provider<PlaylistItemUseCaseImpl> provider) {
        return new ProfileFactory(provider);
    }

    public static CompletableInteractor provideProfile(final PlaylistItemUseCaseImpl playlistItemUseCaseImpl) {
        // Called for its effect only; its result is dropped.
        ImplUnwrapper.INSTANCE.provideCompletableInteractor(playlistItemUseCaseImpl);
        // Null throws NullPointerException; otherwise the implementation comes back unchanged.
        return Preconditions.checkNotNullFromProvides(playlistItemUseCaseImpl);
    }
}
