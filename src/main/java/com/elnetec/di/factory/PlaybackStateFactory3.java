/*
 * Supplies DownloadedMediaDao through RepositoryModule.provideDownloadedMediaDao; get() and
 * providePlaybackState() take the same null-checked path with no inputs.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.DownloadedMediaDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackStateFactory3 implements Factory<DownloadedMediaDao> {
  @Override
  public DownloadedMediaDao get() {
    return PlaybackStateFactory3.providePlaybackState();
  }

  public static PlaybackStateFactory3 create() {
    // InstanceHolder is loaded once, on the first create(), so all callers share one factory
    // object.
    return PlaybackStateFactory3.InstanceHolder.INSTANCE;
  }

  public static DownloadedMediaDao providePlaybackState() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDownloadedMediaDao());
  }

  private static final class InstanceHolder {
    private static final PlaybackStateFactory3 INSTANCE = new PlaybackStateFactory3();
  }
}
