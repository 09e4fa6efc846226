/*
 * Supplies DownloadAllowanceManager instances for dependency injection from three providers: a
 * ConnectivityChecker, a ChargingStateProvider and PlayerSettings. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. Every get call therefore
 * yields a new manager.
 */
package com.elnetec.download.connectivity.impl;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.download.connectivity.ChargingStateProvider;
import com.elnetec.download.connectivity.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackSessionFactory implements Factory<DownloadAllowanceManager> {
    private final Provider<ConnectivityChecker> repositoryProvider;

    private final Provider<ChargingStateProvider> configProvider;

    private final Provider<PlayerSettings> preferencesProvider;

    public PlaybackSessionFactory(Provider<ConnectivityChecker> repositoryProvider, Provider<ChargingStateProvider> configProvider, Provider<PlayerSettings> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PlaybackSessionFactory create(Provider<ConnectivityChecker> repositoryProvider, Provider<ChargingStateProvider> configProvider, Provider<PlayerSettings> preferencesProvider) {
        return new PlaybackSessionFactory(repositoryProvider, configProvider, preferencesProvider);
    }

    public static DownloadAllowanceManager newInstance(ConnectivityChecker connectionChecker, ChargingStateProvider chargingStateProvider, PlayerSettings preferences) {
        return new DownloadAllowanceManager(connectionChecker, chargingStateProvider, preferences);
    }

    @Override
    public DownloadAllowanceManager get() {
        // Java evaluates these arguments left to right, so the ConnectivityChecker provider is
        // asked first. If any provider throws, the later ones are not called and no manager is
        // built.
        return newInstance(repositoryProvider.get(), configProvider.get(), preferencesProvider.get());
    }
}
