package com.elnetec.domain.feature.playback.exo.download;

import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider;
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider;

/**
 * Supplies a new OfflineLicenseManager on each get().
 */
public final class DownloadControllerFactory implements h.b.c<OfflineLicenseManager> {
  private final k.a.a<OfflineLicenseHelperProvider> playerProvider;

  private final k.a.a<LicenseExpirationRevalidatorProvider> stateProvider;

  public DownloadControllerFactory(k.a.a<OfflineLicenseHelperProvider> playerProvider,
      k.a.a<LicenseExpirationRevalidatorProvider> stateProvider) {
    this.playerProvider = playerProvider;
    this.stateProvider = stateProvider;
  }

  public static DownloadControllerFactory create(
      k.a.a<OfflineLicenseHelperProvider> playerProvider,
      k.a.a<LicenseExpirationRevalidatorProvider> stateProvider) {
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
    // playerProvider yields the OfflineLicenseHelperProvider and stateProvider yields the
    // LicenseExpirationRevalidatorProvider, whatever the field names suggest.
    return newInstance(playerProvider.get(), stateProvider.get());
  }
}
