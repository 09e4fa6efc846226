/*
 * Supplies EncryptedDataSourceFactory by passing an AesCipherDataSourceFactory to
 * bindCryptDataSourceFactory on a PlaybackModule instance. Unlike factories that call a module
 * singleton, this one keeps the module given to create() and uses it on every get().
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.exo.crypt.AesCipherDataSourceFactory;
import com.elnetec.domain.feature.playback.exo.crypt.EncryptedDataSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoFactory implements Factory<EncryptedDataSourceFactory> {
  /**
   * Held for the factory's lifetime, so every get() calls the binding on this same module object.
   */
  private final PlaybackModule module;

  private final Provider<AesCipherDataSourceFactory> aesCipherCreatorProvider;

  public CryptoFactory(PlaybackModule module,
      Provider<AesCipherDataSourceFactory> aesCipherCreatorProvider) {
    this.module = module;
    this.aesCipherCreatorProvider = aesCipherCreatorProvider;
  }

  public static CryptoFactory create(PlaybackModule module,
      Provider<AesCipherDataSourceFactory> aesCipherCreatorProvider) {
    return new CryptoFactory(module, aesCipherCreatorProvider);
  }

  public static EncryptedDataSourceFactory provideCrypto(PlaybackModule instance,
      AesCipherDataSourceFactory aesCipherCreator) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindCryptDataSourceFactory(aesCipherCreator));
  }

  @Override
  public EncryptedDataSourceFactory get() {
    return provideCrypto(module, aesCipherCreatorProvider.get());
  }
}
