/*
 * Turns a PlayProgressSaver into a PlayProgressUseCase: get() pulls the saver from its Provider,
 * runs it through ImplUnwrapper.providePlayProgressUseCase, and returns the saver itself.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.PlayProgressSaver;
import com.elnetec.interactor.PlayProgressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#providePlayProgressUseCase(PlayProgressSaver)
 */
public final class ChannelFactory implements Factory<PlayProgressUseCase> {
    /**
     * Read once per get() call.
     */
    private final Provider<PlayProgressSaver> playProgressSaverProvider;

    public ChannelFactory(Provider<PlayProgressSaver> playProgressSaverProvider) {
        this.playProgressSaverProvider = playProgressSaverProvider;
    }

    @Override
    public PlayProgressUseCase get() {
        return provideChannel(playProgressSaverProvider.get());
    }

    public static PlayProgressUseCase provideChannel(final PlayProgressSaver playProgressSaver) {
        // The value ImplUnwrapper returns is discarded.
        ImplUnwrapper.INSTANCE.providePlayProgressUseCase(playProgressSaver);
        // Returns the same saver reference, or throws NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(playProgressSaver);
    }
}
