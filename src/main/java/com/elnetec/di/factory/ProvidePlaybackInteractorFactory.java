/*
 * Exposes a ChangePreferredLangs object as the PlaybackInteractor. provideInstance passes it to
 * ImplUnwrapper.INSTANCE.providePlaybackInteractor and ignores what that returns. It then
 * null-checks and casts the same object, so callers receive the very instance the provider
 * supplied.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ChangePreferredLangs;
import com.elnetec.interactor.PlaybackInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlaybackInteractorFactory implements Factory<PlaybackInteractor> {
  private final Provider<ChangePreferredLangs> provider;

  public ProvidePlaybackInteractorFactory(Provider<ChangePreferredLangs> provider) {
    this.provider = provider;
  }

  @Override
  public PlaybackInteractor get() {
    // Asks the provider for the ChangePreferredLangs on every call. This factory caches nothing.
    return provideInstance(provider.get());
  }

  public static ProvidePlaybackInteractorFactory create(Provider<ChangePreferredLangs> provider) {
    return new ProvidePlaybackInteractorFactory(provider);
  }

  public static PlaybackInteractor provideInstance(ChangePreferredLangs impl) {
    ImplUnwrapper.INSTANCE.providePlaybackInteractor(impl);
    Preconditions.checkNotNull(impl);
    // The runtime cast fails with ClassCastException unless the object also implements
    // PlaybackInteractor.
    return (PlaybackInteractor) impl;
  }
}
