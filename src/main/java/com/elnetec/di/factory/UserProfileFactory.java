/*
 * Supplies an AudiobookSync by fetching a WifiPauseController from its provider, handing it to
 * ServiceBindings.INSTANCE.bind and returning that controller.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.AudiobookSync;
import com.elnetec.di.factory2.WifiPauseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileFactory implements Factory<AudiobookSync> {
  private final Provider<WifiPauseController> providerProvider;

  public UserProfileFactory(Provider<WifiPauseController> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AudiobookSync get() {
    return proxyBind(providerProvider.get());
  }

  public static UserProfileFactory create(Provider<WifiPauseController> providerProvider) {
    return new UserProfileFactory(providerProvider);
  }

  /**
   * The controller itself is returned, not a value from bind; a null controller throws
   * NullPointerException.
   */
  public static AudiobookSync proxyBind(WifiPauseController impl) {
    ServiceBindings.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
