/*
 * Provides an EncryptedDataSinkFactory backed by an AesCacheDataSinkFactory: get pulls the AES
 * factory from its provider and runs it through bindCryptDataSinkFactory on the PlaybackModule
 * supplied to the constructor, then returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.crypt.AesCacheDataSinkFactory;
import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSinkFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DecryptionEngineFactory implements Factory<EncryptedDataSinkFactory> {
  /**
   * The module is fixed at construction and shared by every get call; create just forwards both
   * arguments to the constructor.
   */
  private final PlaybackModule module;

  private final Provider<AesCacheDataSinkFactory> providerProvider;

  public DecryptionEngineFactory(PlaybackModule module,
      Provider<AesCacheDataSinkFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EncryptedDataSinkFactory get() {
    return proxyBindCryptDataSinkFactory(module, providerProvider.get());
  }

  public static DecryptionEngineFactory create(PlaybackModule module,
      Provider<AesCacheDataSinkFactory> providerProvider) {
    return new DecryptionEngineFactory(module, providerProvider);
  }

  /**
   * Returns provider itself once it passes the non-null check.
   */
  public static EncryptedDataSinkFactory proxyBindCryptDataSinkFactory(PlaybackModule instance,
      AesCacheDataSinkFactory provider) {
    instance.bindCryptDataSinkFactory(provider);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
