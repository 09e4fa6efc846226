/*
 * Dagger factory with no dependencies that supplies the DashDao returned by
 * RepositoryModule.provideDashDao(); get() forwards to provide().
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.DashDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressFactory implements Factory<DashDao> {

  /**
   * Built once, on the first create() call.
   */
  private static final class SingletonHolder {
    private static final ProgressFactory INSTANCE = new ProgressFactory();
  }

  public static ProgressFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DashDao provide() {
    DashDao provideDashDao = RepositoryModule.INSTANCE.provideDashDao();
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(provideDashDao);
    return provideDashDao;
  }

  @Override
  public DashDao get() {
    return provide();
  }
}
