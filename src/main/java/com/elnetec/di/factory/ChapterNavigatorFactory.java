/*
 * Provides a SnoozeRepository by taking a SnoozePresenter from its provider and passing it,
 * together with the PlaybackModule given at construction, through bindAuthTokenStore; the
 * presenter itself is returned.
 */
package com.elnetec.di.factory;

import com.elnetec.snooze.SnoozePresenter;
import com.elnetec.snooze.SnoozeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChapterNavigatorFactory implements Factory<SnoozeRepository> {
  /**
   * Held for the factory's lifetime and reused on every get, unlike the presenter, which is
   * fetched from providerProvider each time.
   */
  private final PlaybackModule module;

  private final Provider<SnoozePresenter> providerProvider;

  public ChapterNavigatorFactory(PlaybackModule module,
      Provider<SnoozePresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SnoozeRepository get() {
    return proxyBindAuthTokenStore(module, providerProvider.get());
  }

  public static ChapterNavigatorFactory create(PlaybackModule module,
      Provider<SnoozePresenter> providerProvider) {
    return new ChapterNavigatorFactory(module, providerProvider);
  }

  public static SnoozeRepository proxyBindAuthTokenStore(PlaybackModule instance,
      SnoozePresenter provider) {
    instance.bindAuthTokenStore(provider);
    // A null presenter throws NullPointerException after bindAuthTokenStore has run.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
