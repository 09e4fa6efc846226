/*
 * Creates DownloadUpgradesUseCase instances for Dagger from PlayerSettings, a DownloadAllowance
 * and an UpgradeSource. The Providers stay untouched until get, which resolves all three and
 * constructs a new use case on every call.
 */
package com.elnetec.interactor;

import com.elnetec.app.wiring.session.UpgradeSource;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.download.connectivity.DownloadAllowance;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStoreFactory implements Factory<DownloadUpgradesUseCase> {
    private final Provider<PlayerSettings> apiClient;

    private final Provider<DownloadAllowance> imageLoader;

    private final Provider<UpgradeSource> reporter;

    public ProfileStoreFactory(Provider<PlayerSettings> apiClient, Provider<DownloadAllowance> imageLoader, Provider<UpgradeSource> reporter) {
        this.apiClient = apiClient;
        this.imageLoader = imageLoader;
        this.reporter = reporter;
    }

    public static ProfileStoreFactory create(Provider<PlayerSettings> apiClient, Provider<DownloadAllowance> imageLoader, Provider<UpgradeSource> reporter) {
        return new ProfileStoreFactory(apiClient, imageLoader, reporter);
    }

    /**
     * Direct path without Providers. get passes its values here in this same order.
     */
    public static DownloadUpgradesUseCase newInstance(PlayerSettings apiClient, DownloadAllowance imageLoader, UpgradeSource reporter) {
        return new DownloadUpgradesUseCase(apiClient, imageLoader, reporter);
    }

    @Override
    public DownloadUpgradesUseCase get() {
        // Resolved in declaration order. If one Provider throws, no use case is created.
        return newInstance(apiClient.get(), imageLoader.get(), reporter.get());
    }
}
