/*
 * Supplies VolumeControl from a PlaybackVolumeManager: get() resolves the manager, and
 * provideRouter passes it to bindPlaybackVolume on the PlaybackModule stored at construction, then
 * null-checks and returns the same manager.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.domain.feature.playback.controller.PlaybackVolumeManager;
import com.elnetec.domain.feature.playback.controller.VolumeControl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VolumeControlFactory implements Factory<VolumeControl> {
  private final PlaybackModule module;

  private final Provider<PlaybackVolumeManager> router;

  public VolumeControlFactory(final PlaybackModule module, final Provider<PlaybackVolumeManager> router) {
    this.module = module;
    this.router = router;
  }

  public static VolumeControlFactory create(final PlaybackModule module,
                                            final Provider<PlaybackVolumeManager> router) {
    return new VolumeControlFactory(module, router);
  }

  public static VolumeControl provideRouter(final PlaybackModule module,
                                            final PlaybackVolumeManager manager) {
    // The return value of bindPlaybackVolume is dropped, and the VolumeControl handed out is the
    // provider's PlaybackVolumeManager itself. A null manager reaches the module before
    // checkNotNullFromProvides throws.
    module.bindPlaybackVolume(manager);
    checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public VolumeControl get() {
    return provideRouter(this.module, this.router.get());
  }
}
