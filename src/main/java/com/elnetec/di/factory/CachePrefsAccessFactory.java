package com.elnetec.di.factory;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.CachePrefsAccess;

public final class CachePrefsAccessFactory implements h.b.c<CachePrefsAccess> {
  private final k.a.a<SessionSettings> provider;

  public CachePrefsAccessFactory(k.a.a<SessionSettings> provider) {
    this.provider = provider;
  }

  /**
   * Here the module produces the CachePrefsAccess from SessionSettings, and that produced store,
   * not the settings, is what gets returned.
   */
  public static CachePrefsAccess proxyProvideCachePrefsAccess(SessionSettings sessionSettings) {
    CachePrefsAccess cachePrefsAccess = RepositoryModule.INSTANCE.createCacheStore(sessionSettings);
    h.b.e_2.d(cachePrefsAccess);
    return cachePrefsAccess;
  }

  public static CachePrefsAccessFactory create(k.a.a<SessionSettings> provider) {
    return new CachePrefsAccessFactory(provider);
  }

  @Override
  public CachePrefsAccess get() {
    // Settings are taken from the provider on each call.
    return proxyProvideCachePrefsAccess(this.provider.get());
  }
}
