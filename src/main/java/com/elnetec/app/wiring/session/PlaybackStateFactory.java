/*
 * Builds To10Upgrade objects for Dagger from one EntryPointSource: create or the constructor keeps
 * the provider, and get resolves it and calls newInstance.
 */
package com.elnetec.app.wiring.session;

import com.elnetec.repository.EntryPointSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackStateFactory implements Factory<To10Upgrade> {
  private final Provider<EntryPointSource> rendererProvider;

  public PlaybackStateFactory(Provider<EntryPointSource> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  public static PlaybackStateFactory create(Provider<EntryPointSource> rendererProvider) {
    return new PlaybackStateFactory(rendererProvider);
  }

  public static To10Upgrade newInstance(EntryPointSource entryPointSource) {
    return new To10Upgrade(entryPointSource);
  }

  @Override
  public To10Upgrade get() {
    // Every call returns a newly constructed To10Upgrade; whether calls share one EntryPointSource
    // depends only on how the provider is bound.
    return newInstance(rendererProvider.get());
  }
}
