/*
 * Binds AudiobookGeorestrictedErrorMapperImpl to AudiobookGeorestrictedErrorMapper: get takes an
 * implementation from its provider, passes it to NetworkModule.INSTANCE.bind and returns it
 * unchanged.
 */
package com.elnetec.di.factory;

import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper;
import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory<AudiobookGeorestrictedErrorMapper> {
  private final Provider<AudiobookGeorestrictedErrorMapperImpl> providerProvider;

  public RemoteConfigFactory(Provider<AudiobookGeorestrictedErrorMapperImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Asks providerProvider afresh on every call; sharing of one mapper depends on that provider's
   * scope.
   */
  @Override
  public AudiobookGeorestrictedErrorMapper get() {
    return proxyBind(providerProvider.get());
  }

  public static RemoteConfigFactory create(
      Provider<AudiobookGeorestrictedErrorMapperImpl> providerProvider) {
    return new RemoteConfigFactory(providerProvider);
  }

  /**
   * A null impl makes checkNotNullFromProvides throw NullPointerException.
   */
  public static AudiobookGeorestrictedErrorMapper proxyBind(AudiobookGeorestrictedErrorMapperImpl impl) {
    NetworkModule.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
