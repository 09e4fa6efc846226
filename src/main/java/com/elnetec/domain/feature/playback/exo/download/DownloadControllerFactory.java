/*
 * Dagger factory that produces an OfflineLicenseManager from an OfflineLicenseHelperProvider and a
 * LicenseExpirationRevalidatorProvider, both resolved again in each get() and handed to
 * newInstance in that order.
 */
package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider;
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadControllerFactory implements Factory<OfflineLicenseManager> {
  /**
   * Supplies the OfflineLicenseHelperProvider, the first constructor argument, whatever the
   * field's name suggests.
   */
  private final Provider<OfflineLicenseHelperProvider> playerProvider;

  /**
   * Supplies the LicenseExpirationRevalidatorProvider, which is passed second.
   */
  private final Provider<LicenseExpirationRevalidatorProvider> stateProvider;

  public DownloadControllerFactory(Provider<OfflineLicenseHelperProvider> playerProvider,
      Provider<LicenseExpirationRevalidatorProvider> stateProvider) {
    this.playerProvider = playerProvider;
    this.stateProvider = stateProvider;
  }

  public static DownloadControllerFactory create(
      Provider<OfflineLicenseHelperProvider> playerProvider,
      Provider<LicenseExpirationRevalidatorProvider> stateProvider) {
    return new DownloadControllerFactory(playerProvider, stateProvider);
  }

  public static OfflineLicenseManager newInstance(
      OfflineLicenseHelperProvider offlineLicenseHelperProvider,
      LicenseExpirationRevalidatorProvider licenseExpirationRevalidatorProvider) {
    return new OfflineLicenseManager(offlineLicenseHelperProvider,
        licenseExpirationRevalidatorProvider);
  }

  @Override
  public OfflineLicenseManager get() {
    // Builds a new manager on every call; any sharing comes from the two providers.
    return newInstance(playerProvider.get(), stateProvider.get());
  }
}
