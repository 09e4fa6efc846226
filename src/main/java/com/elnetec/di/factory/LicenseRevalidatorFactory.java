/*
 * Supplies LicenseExpirationRevalidatorProvider from a DrmLicenseExpirationRevalidatorProvider.
 * get() resolves the concrete object, and provideHandler passes it to bindPlaybackSessionTracker
 * on the PlaybackModule held since construction. The same object is then null-checked and
 * returned.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider;
import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicenseRevalidatorFactory implements Factory<LicenseExpirationRevalidatorProvider> {
  private final PlaybackModule module;

  /**
   * Resolved on each get(); the module field, by contrast, is a single instance shared by all
   * calls.
   */
  private final Provider<DrmLicenseExpirationRevalidatorProvider> handler;

  public LicenseRevalidatorFactory(final PlaybackModule module,
                                   final Provider<DrmLicenseExpirationRevalidatorProvider> handler) {
    this.module = module;
    this.handler = handler;
  }

  public static LicenseRevalidatorFactory create(final PlaybackModule module,
                                                 final Provider<DrmLicenseExpirationRevalidatorProvider> handler) {
    return new LicenseRevalidatorFactory(module, handler);
  }

  public static LicenseExpirationRevalidatorProvider provideHandler(final PlaybackModule module,
                                                                    final DrmLicenseExpirationRevalidatorProvider listener) {
    // Only the argument is returned and whatever bindPlaybackSessionTracker gives back is ignored.
    // A null listener is passed to the module before the check throws.
    module.bindPlaybackSessionTracker(listener);
    checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public LicenseExpirationRevalidatorProvider get() {
    return provideHandler(this.module, this.handler.get());
  }
}
