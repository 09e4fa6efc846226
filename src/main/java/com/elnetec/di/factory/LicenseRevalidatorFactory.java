package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.domain.feature.playback.drm.DrmLicenseExpirationRevalidatorProvider;
import com.elnetec.domain.feature.playback.drm.LicenseExpirationRevalidatorProvider;
import h.b.c;
import k.a.a;

/**
 * Publishes a DrmLicenseExpirationRevalidatorProvider as LicenseExpirationRevalidatorProvider. The
 * module is fixed at construction, while the provider is fetched on each get().
 */
public final class LicenseRevalidatorFactory implements c<LicenseExpirationRevalidatorProvider> {
  private final PlaybackModule module;

  private final a<DrmLicenseExpirationRevalidatorProvider> handler;

  public LicenseRevalidatorFactory(final PlaybackModule module,
                                   final a<DrmLicenseExpirationRevalidatorProvider> handler) {
    this.module = module;
    this.handler = handler;
  }

  public static LicenseRevalidatorFactory create(final PlaybackModule module,
                                                 final a<DrmLicenseExpirationRevalidatorProvider> handler) {
    return new LicenseRevalidatorFactory(module, handler);
  }

  public static LicenseExpirationRevalidatorProvider provideHandler(final PlaybackModule module,
                                                                    final DrmLicenseExpirationRevalidatorProvider listener) {
    // Registration happens before return, so callers only ever receive an object the module has
    // already seen. Every get() repeats this call.
    module.bindPlaybackSessionTracker(listener);
    d(listener);
    return listener;
  }

  @Override
  public LicenseExpirationRevalidatorProvider get() {
    return provideHandler(this.module, this.handler.get());
  }
}
