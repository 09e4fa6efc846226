/*
 * Exposes a WakeLockManager as WakeLockController: each get() takes the manager from its Provider,
 * calls bindWakeLockManager on the stored PlaybackModule, and returns that manager.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.WakeLockController;
import com.elnetec.domain.feature.playback.autoplay.WakeLockManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see PlaybackModule#bindWakeLockManager(WakeLockManager)
 */
public final class PlaybackControllerFactory implements Factory<WakeLockController> {
    /**
     * Set once in the constructor and used by every get().
     */
    private final PlaybackModule module;
    /**
     * Supplies the WakeLockManager; asked on each get().
     */
    private final Provider<WakeLockManager> controllerProvider;

    public PlaybackControllerFactory(final PlaybackModule module, final Provider<WakeLockManager> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public WakeLockController get() {
        return providePlaybackController(module, controllerProvider.get());
    }

    public static PlaybackControllerFactory create(final PlaybackModule module, final Provider<WakeLockManager> controllerProvider) {
        return new PlaybackControllerFactory(module, controllerProvider);
    }

    public static WakeLockController providePlaybackController(final PlaybackModule instance, final WakeLockManager t) {
        // The module call's result is dropped; only the argument is returned.
        instance.bindWakeLockManager(t);
        // Throws NullPointerException if the manager is null.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
