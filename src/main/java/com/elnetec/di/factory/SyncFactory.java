/*
 * Exposes a SyncInteractorImpl as SyncInteractor: each get() takes the implementation from its
 * Provider, passes it to ImplUnwrapper.provideSyncInteractor, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.app.interactor.SyncInteractor;
import com.elnetec.app.interactor.SyncInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideSyncInteractor(SyncInteractorImpl)
 */
public final class SyncFactory implements Factory<SyncInteractor> {
    /**
     * Read on every get(); the factory stores no instance.
     */
    private final Provider<SyncInteractorImpl> provider;

    public SyncFactory(final Provider<SyncInteractorImpl> provider) {
        this.provider = provider;
    }

    @Override
    public SyncInteractor get() {
        return provideSync(provider.get());
    }

    public static SyncFactory create(final Provider<SyncInteractorImpl> provider) {
        return new SyncFactory(provider);
    }

    public static SyncInteractor provideSync(final SyncInteractorImpl syncInteractorImpl) {
        // The returned value is dropped.
        ImplUnwrapper.INSTANCE.provideSyncInteractor(syncInteractorImpl);
        // A null implementation throws NullPointerException; otherwise it is returned unchanged.
        return Preconditions.checkNotNullFromProvides(syncInteractorImpl);
    }
}
