/*
 * Hands out the AudioFilesStore made by RepositoryModule's singleton, with a null check; the
 * factory holds no fields, so each get call asks the module again.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioFilesStoreFactory implements Factory<com.elnetec.cache.store.AudioFilesStore> {
  @Override
  public com.elnetec.cache.store.AudioFilesStore get() {
    return provide();
  }

  public static AudioFilesStoreFactory getInstance() {
    return AudioFilesStoreHolder.INSTANCE;
  }

  public static com.elnetec.cache.store.AudioFilesStore provide() {
    com.elnetec.cache.store.AudioFilesStore input = RepositoryModule.INSTANCE.provideAudioFilesStore();
    return Preconditions.checkNotNullFromProvides(input);
  }

  /**
   * Loaded on the first getInstance call, so the shared factory is created lazily and only once.
   */
  private static final class AudioFilesStoreHolder {
    private static final AudioFilesStoreFactory INSTANCE = new AudioFilesStoreFactory();
  }
}
