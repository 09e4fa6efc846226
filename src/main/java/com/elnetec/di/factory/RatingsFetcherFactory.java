package com.elnetec.di.factory;

import com.elnetec.interactor.RatingsFetcher;
import com.elnetec.interactor.RatingsFetcherImpl;

public final class RatingsFetcherFactory implements h.b.c<RatingsFetcher> {
  /**
   * Returns the same RatingsFetcherImpl it receives, cast to RatingsFetcher, once ApiValidators
   * has been called with it.
   */
  public static RatingsFetcher proxyProvideRatingsFetcher(RatingsFetcherImpl ratingsFetcherImpl) {
    ApiValidators.INSTANCE.provideRatingsFetcher(ratingsFetcherImpl);
    h.b.e_2.d(ratingsFetcherImpl);
    return (RatingsFetcher) ratingsFetcherImpl;
  }
}
