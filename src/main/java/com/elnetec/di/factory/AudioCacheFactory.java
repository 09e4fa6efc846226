/*
 * Supplies StorageManager by taking a StorageManagerImpl from its provider on each get() and
 * passing it through AppModule.bindStorageManager. provideAudioCache runs the same binding
 * directly on an instance already in hand.
 */
package com.elnetec.di.factory;

import com.elnetec.storage.StorageManager;
import com.elnetec.storage.StorageManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioCacheFactory implements Factory<StorageManager> {
  private final Provider<StorageManagerImpl> cacheImplProvider;

  public AudioCacheFactory(Provider<StorageManagerImpl> cacheImplProvider) {
    this.cacheImplProvider = cacheImplProvider;
  }

  public static AudioCacheFactory create(Provider<StorageManagerImpl> cacheImplProvider) {
    return new AudioCacheFactory(cacheImplProvider);
  }

  public static StorageManager provideAudioCache(StorageManagerImpl cacheImpl) {
    // A null from the module method becomes a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindStorageManager(cacheImpl));
  }

  @Override
  public StorageManager get() {
    return provideAudioCache(cacheImplProvider.get());
  }
}
