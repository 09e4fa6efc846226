package com.elnetec.di.factory;

import com.elnetec.interactor.RecentlyPlayedProvider;
import com.elnetec.interactor.RecentlyPlayedQuery;

public final class RecentlyPlayedQueryFactory implements h.b.c<RecentlyPlayedQuery> {
  /**
   * Hands back the given RecentlyPlayedProvider as RecentlyPlayedQuery after passing it to
   * ApiValidators.
   */
  public static RecentlyPlayedQuery proxyProvideRecentlyPlayedQuery(RecentlyPlayedProvider recentlyPlayedProvider) {
    ApiValidators.INSTANCE.provideRecentlyPlayedQuery(recentlyPlayedProvider);
    h.b.e_2.d(recentlyPlayedProvider);
    return (RecentlyPlayedQuery) recentlyPlayedProvider;
  }
}
