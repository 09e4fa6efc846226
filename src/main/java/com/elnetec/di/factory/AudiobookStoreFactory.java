/*
 * Obtains an AudiobookStore from RepositoryModule.INSTANCE and fails fast on null; get forwards to
 * the static provide, which callers may also use without an instance.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudiobookStoreFactory implements Factory<com.elnetec.cache.store.AudiobookStore> {
  @Override
  public com.elnetec.cache.store.AudiobookStore get() {
    return provide();
  }

  public static AudiobookStoreFactory getInstance() {
    return AudiobookStoreHolder.INSTANCE;
  }

  public static com.elnetec.cache.store.AudiobookStore provide() {
    com.elnetec.cache.store.AudiobookStore input = RepositoryModule.INSTANCE.provideAudiobookStore();
    // A null from the module becomes a NullPointerException here rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(input);
  }

  private static final class AudiobookStoreHolder {
    private static final AudiobookStoreFactory INSTANCE = new AudiobookStoreFactory();
  }
}
