package com.elnetec.di.factory;

import com.elnetec.cache.store.DashDao;
import h.b.c;
import h.b.e_2;

public final class ProgressFactory implements c<DashDao> {

  /**
   * One shared factory, built by the JVM on the first create().
   */
  private static final class SingletonHolder {
    private static final ProgressFactory INSTANCE = new ProgressFactory();
  }

  public static ProgressFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DashDao provide() {
    // Each get() calls RepositoryModule again.
    DashDao provideDashDao = RepositoryModule.INSTANCE.provideDashDao();
    e_2.d(provideDashDao);
    return provideDashDao;
  }

  @Override
  public DashDao get() {
    return provide();
  }
}
