/*
 * Binds TokenRefresherImpl to TokenRefresher: get fetches an implementation from the provider,
 * passes it to AppModule.INSTANCE.bindTokenRefresher and returns it unchanged.
 */
package com.elnetec.di.factory;

import com.elnetec.network.auth.TokenRefresher;
import com.elnetec.network.auth.TokenRefresherImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentCacheFactory implements Factory<TokenRefresher> {
  private final Provider<TokenRefresherImpl> providerProvider;

  public ContentCacheFactory(Provider<TokenRefresherImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TokenRefresher get() {
    return proxyBind(providerProvider.get());
  }

  public static ContentCacheFactory create(Provider<TokenRefresherImpl> providerProvider) {
    return new ContentCacheFactory(providerProvider);
  }

  /**
   * Returns impl, not any value from bindTokenRefresher; Preconditions.checkNotNullFromProvides
   * throws NullPointerException if impl is null.
   */
  public static TokenRefresher proxyBind(TokenRefresherImpl impl) {
    AppModule.INSTANCE.bindTokenRefresher(impl);
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }
}
