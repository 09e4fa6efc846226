package com.elnetec.di.factory;

import static h.b.e_2.d;

import com.elnetec.domain.feature.playback.DefaultPhaseResolver;
import com.elnetec.domain.feature.playback.PhaseResolver;
import h.b.c;
import k.a.a;

/**
 * Returns the DefaultPhaseResolver as PhaseResolver after module.bindPlaybackController. The
 * module is fixed, while the resolver is read from the source on each get().
 */
public final class PhaseResolverFactory implements c<PhaseResolver> {
  private final PlaybackModule module;

  private final a<DefaultPhaseResolver> listener;

  public PhaseResolverFactory(final PlaybackModule module,
                              final a<DefaultPhaseResolver> listener) {
    this.module = module;
    this.listener = listener;
  }

  public static PhaseResolverFactory create(final PlaybackModule module,
                                            final a<DefaultPhaseResolver> listener) {
    return new PhaseResolverFactory(module, listener);
  }

  public static PhaseResolver provideListener(final PlaybackModule module,
                                              final DefaultPhaseResolver listener) {
    // If binding throws, no PhaseResolver is returned and d is never reached.
    module.bindPlaybackController(listener);
    d(listener);
    return listener;
  }

  @Override
  public PhaseResolver get() {
    return provideListener(this.module, this.listener.get());
  }
}
