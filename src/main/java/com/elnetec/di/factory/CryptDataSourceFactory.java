/*
 * Provides a LegacyEncryptedDataSourceFactory by passing a KeyChain to
 * PlaybackModule.createCryptKeys and null-checking the result.
 */
package com.elnetec.di.factory;

import com.elnetec.app.feature.keychain.KeyChain;
import com.elnetec.domain.feature.playback.exo.crypt.LegacyEncryptedDataSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptDataSourceFactory implements Factory<LegacyEncryptedDataSourceFactory> {
   private final PlaybackModule module;
   /**
    * Yields the KeyChain handed to createCryptKeys, and is asked again on each get().
    */
   private final Provider<KeyChain> contextProvider;

   public CryptDataSourceFactory(PlaybackModule module, Provider<KeyChain> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static CryptDataSourceFactory create(PlaybackModule module, Provider<KeyChain> contextProvider) {
      return new CryptDataSourceFactory(module, contextProvider);
   }

   /**
    * The result of createCryptKeys is passed through after the null check. The KeyChain itself is
    * handed over without any check here.
    */
   public static LegacyEncryptedDataSourceFactory provideCryptDataSource(PlaybackModule module, KeyChain keyChain) {
      LegacyEncryptedDataSourceFactory factory = module.createCryptKeys(keyChain);
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public LegacyEncryptedDataSourceFactory get() {
      return provideCryptDataSource(this.module, this.contextProvider.get());
   }
}
