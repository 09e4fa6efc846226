package com.elnetec.domain.feature.playback.exo.crypt;

import com.elnetec.source.system.crypto.KeyChain;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * Supplies a new AesCacheDataSinkFactory on each get(). The field named configProvider supplies
 * the KeyChain, which is passed second after the SimpleCache.
 */
public final class EncryptedCacheFactory implements h.b.c<AesCacheDataSinkFactory> {
  private final k.a.a<SimpleCache> cacheProvider;

  private final k.a.a<KeyChain> configProvider;

  public EncryptedCacheFactory(k.a.a<SimpleCache> cacheProvider,
      k.a.a<KeyChain> configProvider) {
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  public static EncryptedCacheFactory create(k.a.a<SimpleCache> cacheProvider,
      k.a.a<KeyChain> configProvider) {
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
