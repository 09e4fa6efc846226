/*
 * Provides the AudioFileDao returned by RepositoryModule.INSTANCE, with a Dagger null check; get
 * and the static provide take the same path, and getInstance returns one shared factory.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSingletonFactory implements Factory<com.elnetec.cache.store.AudioFileDao> {
  @Override
  public com.elnetec.cache.store.AudioFileDao get() {
    return provide();
  }

  public static DefaultSingletonFactory getInstance() {
    return DefaultSingletonHolder.INSTANCE;
  }

  public static com.elnetec.cache.store.AudioFileDao provide() {
    com.elnetec.cache.store.AudioFileDao input = RepositoryModule.INSTANCE.provideAudioFileDao();
    return Preconditions.checkNotNullFromProvides(input);
  }

  /**
   * Initialized by the JVM on first access, at most once.
   */
  private static final class DefaultSingletonHolder {
    private static final DefaultSingletonFactory INSTANCE = new DefaultSingletonFactory();
  }
}
