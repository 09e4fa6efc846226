package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedEntryFactory implements Factory<com.elnetec.interactor.ProductReviewQuery> {
  /**
   * Returns the ProductReviewFetcher itself as ProductReviewQuery, after the module call and a
   * null check.
   */
  public static com.elnetec.interactor.ProductReviewQuery provide(
      com.elnetec.interactor.ProductReviewFetcher input) {
    ImplUnwrapper.INSTANCE.provideProductReviewQuery(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.ProductReviewQuery) input;
  }
}
