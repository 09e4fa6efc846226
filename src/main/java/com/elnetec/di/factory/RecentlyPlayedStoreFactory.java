/*
 * Supplies the RecentlyPlayedCache2 that RepositoryModule.createRecentlyPlayedCache returns and
 * takes no inputs; the factory itself is one shared instance.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.RecentlyPlayedCache2;

public final class RecentlyPlayedStoreFactory implements dagger.internal.Factory<RecentlyPlayedCache2> {

  private static final class Holder {
    private static final RecentlyPlayedStoreFactory INSTANCE = new RecentlyPlayedStoreFactory();
  }

  public static RecentlyPlayedStoreFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentlyPlayedCache2 proxyCreateRecentlyPlayedCache() {
    RecentlyPlayedCache2 recentlyPlayedStore = RepositoryModule.INSTANCE.createRecentlyPlayedCache();
    dagger.internal.Preconditions.checkNotNullFromProvides(recentlyPlayedStore);
    return recentlyPlayedStore;
  }

  @Override
  public RecentlyPlayedCache2 get() {
    // This factory caches nothing: each get() calls createRecentlyPlayedCache again and returns
    // its result.
    return proxyCreateRecentlyPlayedCache();
  }
}
