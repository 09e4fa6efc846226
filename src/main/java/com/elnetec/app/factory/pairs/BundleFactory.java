/*
 * Supplies OfflineLicenseChecker objects to Dagger. get() pulls a PlayerSettings and a
 * SessionSettings from the stored providers and passes them to the static provideBundle, which
 * calls the constructor. Every get() call builds a new checker, because nothing is cached here.
 */
package com.elnetec.app.factory.pairs;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.data.analytics.SessionSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BundleFactory implements Factory<OfflineLicenseChecker> {
    private final Provider<PlayerSettings> playerSettingsProvider;

    private final Provider<SessionSettings> sessionSettingsProvider;

    public BundleFactory(Provider<PlayerSettings> playerSettingsProvider, Provider<SessionSettings> sessionSettingsProvider) {
        this.playerSettingsProvider = playerSettingsProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
    }

    public static BundleFactory create(Provider<PlayerSettings> playerSettingsProvider, Provider<SessionSettings> sessionSettingsProvider) {
        return new BundleFactory(playerSettingsProvider, sessionSettingsProvider);
    }

    /**
     * Being static, it lets code that already holds both settings objects build a checker without
     * a factory or providers.
     */
    public static OfflineLicenseChecker provideBundle(PlayerSettings playerSettings, SessionSettings sessionSettings) {
        return new OfflineLicenseChecker(playerSettings, sessionSettings);
    }

    @Override
    public OfflineLicenseChecker get() {
        return provideBundle(this.playerSettingsProvider.get(), this.sessionSettingsProvider.get());
    }
}
