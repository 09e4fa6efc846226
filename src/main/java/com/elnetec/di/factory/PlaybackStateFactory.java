/*
 * Supplies an OfflineLicenseHelperProvider by passing a DefaultOfflineLicenseHelperProvider,
 * fetched from the injected provider, to bindOfflineLicenseHelperProvider on a held
 * PlaybackModule.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider;
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider;

public final class PlaybackStateFactory implements dagger.internal.Factory<OfflineLicenseHelperProvider> {
  private final PlaybackModule module;

  /**
   * Resolved lazily, only when get() runs.
   */
  private final javax.inject.Provider<DefaultOfflineLicenseHelperProvider> provider;

  public PlaybackStateFactory(PlaybackModule module, javax.inject.Provider<DefaultOfflineLicenseHelperProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PlaybackStateFactory create(PlaybackModule module,
      javax.inject.Provider<DefaultOfflineLicenseHelperProvider> provider) {
    return new PlaybackStateFactory(module, provider);
  }

  public static OfflineLicenseHelperProvider providePlaybackState(PlaybackModule instance,
      DefaultOfflineLicenseHelperProvider provider) {
    // The argument named provider is the concrete DefaultOfflineLicenseHelperProvider, not a
    // javax.inject.Provider. A null return throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindOfflineLicenseHelperProvider(provider));
  }

  @Override
  public OfflineLicenseHelperProvider get() {
    // Resolves the dependency again on each call; this class does no caching.
    return providePlaybackState(module, provider.get());
  }
}
