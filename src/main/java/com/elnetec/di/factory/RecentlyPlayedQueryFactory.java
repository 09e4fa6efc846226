package com.elnetec.di.factory;

import com.elnetec.interactor.RecentlyPlayedProvider;
import com.elnetec.interactor.RecentlyPlayedQuery;

public final class RecentlyPlayedQueryFactory implements dagger.internal.Factory<RecentlyPlayedQuery> {
  /**
   * Hands back the given RecentlyPlayedProvider as RecentlyPlayedQuery after passing it to
   * ImplUnwrapper.
   */
  public static RecentlyPlayedQuery proxyProvideRecentlyPlayedQuery(RecentlyPlayedProvider recentlyPlayedProvider) {
    ImplUnwrapper.INSTANCE.provideRecentlyPlayedQuery(recentlyPlayedProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(recentlyPlayedProvider);
    return (RecentlyPlayedQuery) recentlyPlayedProvider;
  }
}
