/*
 * Provides RatingsFetcher as the RatingsFetcherImpl from its provider, returned under the
 * interface type without wrapping. get() reads the provider once per call and delegates to the
 * static proxy at the bottom of the class.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.RatingsFetcher;
import com.elnetec.interactor.RatingsFetcherImpl;

public final class RatingsFetcherFactory implements dagger.internal.Factory<RatingsFetcher> {
  private final javax.inject.Provider<RatingsFetcherImpl> provider;

  public RatingsFetcherFactory(javax.inject.Provider<RatingsFetcherImpl> provider) {
    this.provider = provider;
  }

  @Override
  public RatingsFetcher get() {
    return proxyProvideRatingsFetcher(provider.get());
  }

  public static RatingsFetcherFactory create(javax.inject.Provider<RatingsFetcherImpl> provider) {
    return new RatingsFetcherFactory(provider);
  }

  /**
   * Returns the same RatingsFetcherImpl it receives, cast to RatingsFetcher, once ImplUnwrapper
   * has been called with it.
   */
  public static RatingsFetcher proxyProvideRatingsFetcher(RatingsFetcherImpl ratingsFetcherImpl) {
    ImplUnwrapper.INSTANCE.provideRatingsFetcher(ratingsFetcherImpl);
    // Runs after ImplUnwrapper, so a null impl reaches that call before this check throws
    // NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(ratingsFetcherImpl);
    return (RatingsFetcher) ratingsFetcherImpl;
  }
}
