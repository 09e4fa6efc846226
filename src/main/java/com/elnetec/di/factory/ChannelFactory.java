package com.elnetec.di.factory;

import com.elnetec.interactor.PlayProgressSaver;
import com.elnetec.interactor.PlayProgressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see ImplUnwrapper#providePlayProgressUseCase(PlayProgressSaver)
 */
public final class ChannelFactory implements Factory<PlayProgressUseCase> {
    public ChannelFactory() {
        super();
    }

    @Override
    public PlayProgressUseCase get() {
        return provideChannel(null);
    }

    /**
     * Returns the given saver as PlayProgressUseCase; a null saver makes the check throw
     * NullPointerException after the module call.
     */
    public static PlayProgressUseCase provideChannel(final PlayProgressSaver playProgressSaver) {
        ImplUnwrapper.INSTANCE.providePlayProgressUseCase(playProgressSaver);
        return Preconditions.checkNotNullFromProvides(playProgressSaver);
    }
}
