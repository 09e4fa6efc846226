/*
 * Offers an ExoPlaybackController as the PlayerViewBinder. get() combines the stored
 * PlaybackModule with a controller from the provider. provideInstance calls
 * module.providePlayerViewBinder with the controller and ignores its return value. It gives back
 * the controller itself, null-checked and cast to PlayerViewBinder.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exoplayer.ExoPlaybackController;
import com.elnetec.domain.feature.playback.exoplayer.PlayerViewBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlayerViewBinderFactory implements Factory<PlayerViewBinder> {
  private final PlaybackModule module;

  private final Provider<ExoPlaybackController> provider;

  public ProvidePlayerViewBinderFactory(PlaybackModule module,
      Provider<ExoPlaybackController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlayerViewBinder get() {
    // The same module object is passed on every call, and only the controller is fetched again.
    return provideInstance(module, provider.get());
  }

  public static ProvidePlayerViewBinderFactory create(PlaybackModule module,
      Provider<ExoPlaybackController> provider) {
    return new ProvidePlayerViewBinderFactory(module, provider);
  }

  public static PlayerViewBinder provideInstance(PlaybackModule module,
      ExoPlaybackController impl) {
    // Runs before the null check, so a null controller reaches the module method before
    // NullPointerException is thrown.
    module.providePlayerViewBinder(impl);
    Preconditions.checkNotNull(impl);
    return (PlayerViewBinder) impl;
  }
}
