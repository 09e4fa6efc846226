package com.elnetec.di.factory;

import com.elnetec.interactor.RecommendedAfterListQuery;
import com.elnetec.interactor.RecommendedAfterQuery;

/**
 * Binds RecommendedAfterQuery as RecommendedAfterListQuery. Each get() pulls a query from the
 * provider.
 */
public final class RecommendedAfterListQueryFactory implements dagger.internal.Factory<RecommendedAfterListQuery> {
  private final javax.inject.Provider<RecommendedAfterQuery> provider;

  public RecommendedAfterListQueryFactory(javax.inject.Provider<RecommendedAfterQuery> provider) {
    this.provider = provider;
  }

  /**
   * Returns the argument unchanged, typed as RecommendedAfterListQuery, after ImplUnwrapper and
   * Preconditions.checkNotNullFromProvides have run on it.
   */
  public static RecommendedAfterListQuery proxyProvideRecommendedAfterListQuery(RecommendedAfterQuery recommendedAfterQuery) {
    ImplUnwrapper.INSTANCE.provideRecommendedAfterListQuery(recommendedAfterQuery);
    dagger.internal.Preconditions.checkNotNullFromProvides(recommendedAfterQuery);
    return (RecommendedAfterListQuery) recommendedAfterQuery;
  }

  public static RecommendedAfterListQueryFactory create(javax.inject.Provider<RecommendedAfterQuery> provider) {
    return new RecommendedAfterListQueryFactory(provider);
  }

  @Override
  public RecommendedAfterListQuery get() {
    return proxyProvideRecommendedAfterListQuery(this.provider.get());
  }
}
