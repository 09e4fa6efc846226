package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.domain.feature.playback.controller.PlaybackVolumeManager;
import com.elnetec.domain.feature.playback.controller.VolumeControl;
import h.b.c;
import k.a.a;

/**
 * Supplies the PlaybackVolumeManager as VolumeControl after module.bindPlaybackVolume registers
 * it. The source is consulted on every get().
 */
public final class VolumeControlFactory implements c<VolumeControl> {
  private final PlaybackModule module;

  private final a<PlaybackVolumeManager> router;

  public VolumeControlFactory(final PlaybackModule module, final a<PlaybackVolumeManager> router) {
    this.module = module;
    this.router = router;
  }

  public static VolumeControlFactory create(final PlaybackModule module,
                                            final a<PlaybackVolumeManager> router) {
    return new VolumeControlFactory(module, router);
  }

  public static VolumeControl provideRouter(final PlaybackModule module,
                                            final PlaybackVolumeManager manager) {
    // This is repeated per get(), so the module may see the same manager several times.
    module.bindPlaybackVolume(manager);
    d(manager);
    return manager;
  }

  @Override
  public VolumeControl get() {
    return provideRouter(this.module, this.router.get());
  }
}
