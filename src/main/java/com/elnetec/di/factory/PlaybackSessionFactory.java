/*
 * Supplies DrmLicenseExpirationDateDao from RepositoryModule.provideDrmLicenseExpirationDateDao.
 * There are no inputs, so the factory carries no fields and get() just calls
 * providePlaybackSession().
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.DrmLicenseExpirationDateDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackSessionFactory implements Factory<DrmLicenseExpirationDateDao> {
  @Override
  public DrmLicenseExpirationDateDao get() {
    return PlaybackSessionFactory.providePlaybackSession();
  }

  public static PlaybackSessionFactory create() {
    // The holder is initialized once, on first access, so create() always hands back the same
    // factory.
    return PlaybackSessionFactory.InstanceHolder.INSTANCE;
  }

  public static DrmLicenseExpirationDateDao providePlaybackSession() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDrmLicenseExpirationDateDao());
  }

  private static final class InstanceHolder {
    private static final PlaybackSessionFactory INSTANCE = new PlaybackSessionFactory();
  }
}
