/*
 * Supplies PlaybackTimeDao from RepositoryModule.INSTANCE.providePlaybackTimeDao with no
 * dependencies, so a single factory instance is shared through a lazily initialized holder.
 */
package com.elnetec.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.elnetec.cache.store.PlaybackTimeDao;
import dagger.internal.Factory;

public final class PlaybackTimeDaoFactory implements Factory<PlaybackTimeDao> {
  public static PlaybackTimeDaoFactory create() {
    return InstanceHolder.instance;
  }

  public static PlaybackTimeDao providePlaybackTimeDao() {
    PlaybackTimeDao dao = RepositoryModule.INSTANCE.providePlaybackTimeDao();
    // Because get() calls the module again each time, a null from the module fails here with
    // NullPointerException on every get().
    checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public PlaybackTimeDao get() {
    return providePlaybackTimeDao();
  }

  private static final class InstanceHolder {
    private static final PlaybackTimeDaoFactory instance = new PlaybackTimeDaoFactory();
  }
}
