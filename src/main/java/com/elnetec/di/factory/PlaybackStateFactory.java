package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.DefaultOfflineLicenseHelperProvider;
import com.elnetec.domain.feature.playback.drm.OfflineLicenseHelperProvider;

/**
 * Produces an OfflineLicenseHelperProvider, not playback state, by handing a
 * DefaultOfflineLicenseHelperProvider to the held module's bind method.
 */
public final class PlaybackStateFactory implements h.b.c<OfflineLicenseHelperProvider> {
  private final PlaybackModule module;

  private final k.a.a<DefaultOfflineLicenseHelperProvider> provider;

  public PlaybackStateFactory(PlaybackModule module, k.a.a<DefaultOfflineLicenseHelperProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PlaybackStateFactory create(PlaybackModule module,
      k.a.a<DefaultOfflineLicenseHelperProvider> provider) {
    return new PlaybackStateFactory(module, provider);
  }

  public static OfflineLicenseHelperProvider providePlaybackState(PlaybackModule instance,
      DefaultOfflineLicenseHelperProvider provider) {
    return h.b.e_2.d(instance.bindOfflineLicenseHelperProvider(provider));
  }

  @Override
  public OfflineLicenseHelperProvider get() {
    // Resolves the default implementation again on every call. This factory caches nothing itself.
    return providePlaybackState(module, provider.get());
  }
}
