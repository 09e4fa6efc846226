/*
 * Supplies a TokenSyncContract by fetching a FirebaseTokenSync from its provider, running it
 * through ServiceBindings.INSTANCE.bind and returning the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.push.FirebaseTokenSync;
import com.elnetec.domain.feature.push.TokenSyncContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushRegistrationFactory implements Factory<TokenSyncContract> {
  private final Provider<FirebaseTokenSync> providerProvider;

  public PushRegistrationFactory(Provider<FirebaseTokenSync> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * The provider is asked on each call, so this factory holds no FirebaseTokenSync of its own.
   */
  @Override
  public TokenSyncContract get() {
    return proxyBind(providerProvider.get());
  }

  public static PushRegistrationFactory create(Provider<FirebaseTokenSync> providerProvider) {
    return new PushRegistrationFactory(providerProvider);
  }

  /**
   * A null impl throws NullPointerException.
   */
  public static TokenSyncContract proxyBind(FirebaseTokenSync impl) {
    ServiceBindings.INSTANCE.bind(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
