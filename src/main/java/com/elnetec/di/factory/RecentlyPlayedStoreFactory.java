package com.elnetec.di.factory;

import com.elnetec.data.store.local.RecentlyPlayedStore;

public final class RecentlyPlayedStoreFactory implements h.b.c<RecentlyPlayedStore> {

  /**
   * Builds one shared factory lazily, on the first create(). Class initialization ensures only one
   * is built, even when threads race.
   */
  private static final class Holder {
    private static final RecentlyPlayedStoreFactory INSTANCE = new RecentlyPlayedStoreFactory();
  }

  public static RecentlyPlayedStoreFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentlyPlayedStore proxyCreateRecentlyPlayedCache() {
    RecentlyPlayedStore recentlyPlayedStore = RepositoryModule.INSTANCE.createRecentlyPlayedCache();
    h.b.e_2.d(recentlyPlayedStore);
    return recentlyPlayedStore;
  }

  @Override
  public RecentlyPlayedStore get() {
    return proxyCreateRecentlyPlayedCache();
  }
}
