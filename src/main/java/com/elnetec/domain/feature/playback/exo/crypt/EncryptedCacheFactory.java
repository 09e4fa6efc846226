/*
 * Dagger factory that pairs a SimpleCache with a KeyChain to build an AesCacheDataSinkFactory.
 * Both dependencies are resolved only when get() runs, cache first and then keychain, and are
 * passed straight to newInstance.
 */
package com.elnetec.domain.feature.playback.exo.crypt;

import com.elnetec.app.feature.keychain.KeyChain;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncryptedCacheFactory implements Factory<AesCacheDataSinkFactory> {
  private final Provider<SimpleCache> cacheProvider;

  /**
   * Whatever its name, this provider supplies the KeyChain, which becomes the second constructor
   * argument.
   */
  private final Provider<KeyChain> configProvider;

  public EncryptedCacheFactory(Provider<SimpleCache> cacheProvider,
      Provider<KeyChain> configProvider) {
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static EncryptedCacheFactory create(Provider<SimpleCache> cacheProvider,
      Provider<KeyChain> configProvider) {
    return new EncryptedCacheFactory(cacheProvider, configProvider);
  }

  public static AesCacheDataSinkFactory newInstance(SimpleCache cache, KeyChain keyChain) {
    return new AesCacheDataSinkFactory(cache, keyChain);
  }

  @Override
  public AesCacheDataSinkFactory get() {
    return newInstance(cacheProvider.get(), configProvider.get());
  }
}
