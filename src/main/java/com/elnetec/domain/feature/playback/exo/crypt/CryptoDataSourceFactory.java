/*
 * Dagger factory that supplies an AesCipherDataSourceFactory built around a KeyChain; create()
 * only wraps the provider, and the KeyChain is fetched inside get().
 */
package com.elnetec.domain.feature.playback.exo.crypt;

import com.elnetec.app.feature.keychain.KeyChain;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoDataSourceFactory implements Factory<AesCipherDataSourceFactory> {
  private final Provider<KeyChain> keyChainProvider;

  public CryptoDataSourceFactory(Provider<KeyChain> keyChainProvider) {
    this.keyChainProvider = keyChainProvider;
  }

  public static CryptoDataSourceFactory create(Provider<KeyChain> keyChainProvider) {
    return new CryptoDataSourceFactory(keyChainProvider);
  }

  public static AesCipherDataSourceFactory newInstance(KeyChain keyChain) {
    return new AesCipherDataSourceFactory(keyChain);
  }

  @Override
  public AesCipherDataSourceFactory get() {
    // Each call constructs a new AesCipherDataSourceFactory; whether the KeyChain is shared
    // depends only on its provider.
    return newInstance(keyChainProvider.get());
  }
}
