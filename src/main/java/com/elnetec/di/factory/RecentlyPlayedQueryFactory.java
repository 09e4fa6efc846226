/*
 * Binds RecentlyPlayedQuery to the RecentlyPlayedProvider object its provider supplies, returning
 * that same reference under the query type. The factory holds only the provider; each get()
 * fetches a value and hands it to the static proxy.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.RecentlyPlayedProvider;
import com.elnetec.interactor.RecentlyPlayedQuery;

public final class RecentlyPlayedQueryFactory implements dagger.internal.Factory<RecentlyPlayedQuery> {
  private final javax.inject.Provider<RecentlyPlayedProvider> provider;

  public RecentlyPlayedQueryFactory(javax.inject.Provider<RecentlyPlayedProvider> provider) {
    this.provider = provider;
  }

  @Override
  public RecentlyPlayedQuery get() {
    return proxyProvideRecentlyPlayedQuery(provider.get());
  }

  public static RecentlyPlayedQueryFactory create(javax.inject.Provider<RecentlyPlayedProvider> provider) {
    return new RecentlyPlayedQueryFactory(provider);
  }

  /**
   * Hands back the given RecentlyPlayedProvider as RecentlyPlayedQuery after passing it to
   * ImplUnwrapper.
   */
  public static RecentlyPlayedQuery proxyProvideRecentlyPlayedQuery(RecentlyPlayedProvider recentlyPlayedProvider) {
    ImplUnwrapper.INSTANCE.provideRecentlyPlayedQuery(recentlyPlayedProvider);
    // Dagger's check throws NullPointerException for a null provider value, so the cast below only
    // sees a non-null object.
    dagger.internal.Preconditions.checkNotNullFromProvides(recentlyPlayedProvider);
    return (RecentlyPlayedQuery) recentlyPlayedProvider;
  }
}
