/*
 * Supplies a PlayerStopQuery by fetching a PlayerEjector from its provider, passing it to
 * ImplUnwrapper.INSTANCE.providePlayerStopQuery and returning the ejector itself.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.PlayerEjector;
import com.elnetec.interactor.PlayerStopQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackQueueFactory2 implements Factory<PlayerStopQuery> {
  private final Provider<PlayerEjector> providerProvider;

  public PlaybackQueueFactory2(Provider<PlayerEjector> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PlayerStopQuery get() {
    return proxyBindPlayerStopQuery(providerProvider.get());
  }

  public static PlaybackQueueFactory2 create(Provider<PlayerEjector> providerProvider) {
    return new PlaybackQueueFactory2(providerProvider);
  }

  /**
   * The ejector is the result, not anything providePlayerStopQuery returns; a null ejector makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static PlayerStopQuery proxyBindPlayerStopQuery(PlayerEjector impl) {
    ImplUnwrapper.INSTANCE.providePlayerStopQuery(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
