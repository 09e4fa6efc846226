package com.elnetec.di.factory;

import com.elnetec.interactor.RecommendedAfterListQuery;
import com.elnetec.interactor.RecommendedAfterQuery;

/**
 * Binds RecommendedAfterQuery as RecommendedAfterListQuery. Each get() pulls a query from the
 * provider.
 */
public final class RecommendedAfterListQueryFactory implements h.b.c<RecommendedAfterListQuery> {
  private final k.a.a<RecommendedAfterQuery> provider;

  public RecommendedAfterListQueryFactory(k.a.a<RecommendedAfterQuery> provider) {
    this.provider = provider;
  }

  /**
   * Returns the argument unchanged, typed as RecommendedAfterListQuery, after ApiValidators and
   * h.b.e_2.d have run on it.
   */
  public static RecommendedAfterListQuery proxyProvideRecommendedAfterListQuery(RecommendedAfterQuery recommendedAfterQuery) {
    ApiValidators.INSTANCE.provideRecommendedAfterListQuery(recommendedAfterQuery);
    h.b.e_2.d(recommendedAfterQuery);
    return (RecommendedAfterListQuery) recommendedAfterQuery;
  }

  public static RecommendedAfterListQueryFactory create(k.a.a<RecommendedAfterQuery> provider) {
    return new RecommendedAfterListQueryFactory(provider);
  }

  @Override
  public RecommendedAfterListQuery get() {
    return proxyProvideRecommendedAfterListQuery(this.provider.get());
  }
}
