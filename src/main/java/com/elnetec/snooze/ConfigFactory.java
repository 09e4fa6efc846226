/*
 * Gives Dagger a new AutoSnoozeCheckerImpl on each get() call, built from the PlayerSettings
 * provider through the static provideAutoSnoozeChecker.
 */
package com.elnetec.snooze;

import com.elnetec.data.analytics.PlayerSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<AutoSnoozeCheckerImpl> {
    /**
     * Supplies the PlayerSettings, the checker's only dependency.
     */
    private final Provider<PlayerSettings> configProvider;

    public ConfigFactory(Provider<PlayerSettings> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConfigFactory create(Provider<PlayerSettings> configProvider) {
        return new ConfigFactory(configProvider);
    }

    /**
     * Static path for callers that already hold PlayerSettings; it only calls the constructor.
     */
    public static AutoSnoozeCheckerImpl provideAutoSnoozeChecker(PlayerSettings playerSettings) {
        return new AutoSnoozeCheckerImpl(playerSettings);
    }

    @Override
    public AutoSnoozeCheckerImpl get() {
        return provideAutoSnoozeChecker(this.configProvider.get());
    }
}
