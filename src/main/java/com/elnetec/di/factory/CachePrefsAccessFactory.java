/*
 * Builds a CachePrefsAccess from SessionSettings by delegating to
 * RepositoryModule.createCacheStore. The returned object is whatever that method creates, not the
 * settings argument retyped.
 */
package com.elnetec.di.factory;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.CachePrefsAccess;

public final class CachePrefsAccessFactory implements dagger.internal.Factory<CachePrefsAccess> {
  private final javax.inject.Provider<SessionSettings> provider;

  public CachePrefsAccessFactory(javax.inject.Provider<SessionSettings> provider) {
    this.provider = provider;
  }

  public static CachePrefsAccess proxyProvideCachePrefsAccess(SessionSettings sessionSettings) {
    CachePrefsAccess cachePrefsAccess = RepositoryModule.INSTANCE.createCacheStore(sessionSettings);
    // A null from createCacheStore makes Dagger's check throw NullPointerException, so get() never
    // returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(cachePrefsAccess);
    return cachePrefsAccess;
  }

  public static CachePrefsAccessFactory create(javax.inject.Provider<SessionSettings> provider) {
    return new CachePrefsAccessFactory(provider);
  }

  @Override
  public CachePrefsAccess get() {
    return proxyProvideCachePrefsAccess(this.provider.get());
  }
}
