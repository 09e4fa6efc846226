package com.elnetec.domain.feature.playback.exo.crypt;

import com.elnetec.source.system.crypto.KeyChain;

/**
 * Supplies a new AesCipherDataSourceFactory on each get(), built from the KeyChain current at that
 * call.
 */
public final class CryptoDataSourceFactory implements h.b.c<AesCipherDataSourceFactory> {
  private final k.a.a<KeyChain> keyChainProvider;

  public CryptoDataSourceFactory(k.a.a<KeyChain> keyChainProvider) {
    this.keyChainProvider = keyChainProvider;
  }

  public static CryptoDataSourceFactory create(k.a.a<KeyChain> keyChainProvider) {
    return new CryptoDataSourceFactory(keyChainProvider);
  }

  public static AesCipherDataSourceFactory newInstance(KeyChain keyChain) {
    return new AesCipherDataSourceFactory(keyChain);
  }

  @Override
  public AesCipherDataSourceFactory get() {
    return newInstance(keyChainProvider.get());
  }
}
