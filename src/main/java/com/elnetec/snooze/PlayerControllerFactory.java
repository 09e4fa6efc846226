/*
 * Builds AutoSnoozeController objects for Dagger from a SnoozeRepository, PlayerSettings, an
 * AutoSnoozeChecker and a PlayStateManager. get() resolves the four providers in that order and
 * passes them to the static provideAutoSnoozeController. That method only calls the constructor,
 * so each call produces a new controller.
 */
package com.elnetec.snooze;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.domain.feature.playback.PlayStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerControllerFactory implements Factory<AutoSnoozeController> {
    /**
     * Supplies the SnoozeRepository, the controller's first argument.
     */
    private final Provider<SnoozeRepository> helperProvider;
    private final Provider<PlayerSettings> configProvider;
    /**
     * Supplies the AutoSnoozeChecker, the third argument; the concrete object comes from whatever
     * binding backs this provider.
     */
    private final Provider<AutoSnoozeChecker> storageProvider;
    /**
     * Supplies the PlayStateManager, which is passed last.
     */
    private final Provider<PlayStateManager> playerProvider;

    public PlayerControllerFactory(Provider<SnoozeRepository> helperProvider, Provider<PlayerSettings> configProvider, Provider<AutoSnoozeChecker> storageProvider, Provider<PlayStateManager> playerProvider) {
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.playerProvider = playerProvider;
    }

    public static PlayerControllerFactory create(Provider<SnoozeRepository> helperProvider, Provider<PlayerSettings> configProvider, Provider<AutoSnoozeChecker> storageProvider, Provider<PlayStateManager> playerProvider) {
        return new PlayerControllerFactory(helperProvider, configProvider, storageProvider, playerProvider);
    }

    public static AutoSnoozeController provideAutoSnoozeController(SnoozeRepository snoozeRepository, PlayerSettings playerSettings, AutoSnoozeChecker autoSnoozeChecker, PlayStateManager playStateManager) {
        return new AutoSnoozeController(snoozeRepository, playerSettings, autoSnoozeChecker, playStateManager);
    }

    @Override
    public AutoSnoozeController get() {
        return provideAutoSnoozeController(this.helperProvider.get(), this.configProvider.get(), this.storageProvider.get(), this.playerProvider.get());
    }
}
