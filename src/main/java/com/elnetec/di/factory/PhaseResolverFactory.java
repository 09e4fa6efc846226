/*
 * Supplies PhaseResolver from a DefaultPhaseResolver: get() resolves it, and provideListener
 * passes it to bindPlaybackController on the PlaybackModule kept since construction, then
 * null-checks and returns that same object.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.domain.feature.playback.DefaultPhaseResolver;
import com.elnetec.domain.feature.playback.PhaseResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhaseResolverFactory implements Factory<PhaseResolver> {
  private final PlaybackModule module;

  private final Provider<DefaultPhaseResolver> listener;

  public PhaseResolverFactory(final PlaybackModule module,
                              final Provider<DefaultPhaseResolver> listener) {
    this.module = module;
    this.listener = listener;
  }

  public static PhaseResolverFactory create(final PlaybackModule module,
                                            final Provider<DefaultPhaseResolver> listener) {
    return new PhaseResolverFactory(module, listener);
  }

  public static PhaseResolver provideListener(final PlaybackModule module,
                                              final DefaultPhaseResolver listener) {
    // The result of bindPlaybackController is ignored, and the returned PhaseResolver is exactly
    // the provider's DefaultPhaseResolver. A null one reaches the module before
    // NullPointerException is thrown.
    module.bindPlaybackController(listener);
    checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public PhaseResolver get() {
    return provideListener(this.module, this.listener.get());
  }
}
