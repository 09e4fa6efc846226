/*
 * Exposes a ProductReviewFetcher as ProductReviewQuery; provide passes the fetcher to
 * ImplUnwrapper.provideProductReviewQuery, applies Dagger's null check and casts, and get supplies
 * the fetcher from the provider each call.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedEntryFactory implements Factory<com.elnetec.interactor.ProductReviewQuery> {
  /**
   * No caching; read on every get.
   */
  private final Provider<com.elnetec.interactor.ProductReviewFetcher> provider;

  public ProvidedEntryFactory(Provider<com.elnetec.interactor.ProductReviewFetcher> provider) {
    this.provider = provider;
  }

  @Override
  public com.elnetec.interactor.ProductReviewQuery get() {
    return provide(provider.get());
  }

  public static ProvidedEntryFactory create(Provider<com.elnetec.interactor.ProductReviewFetcher> provider) {
    return new ProvidedEntryFactory(provider);
  }

  public static com.elnetec.interactor.ProductReviewQuery provide(
      com.elnetec.interactor.ProductReviewFetcher input) {
    // Its return value is not used, so the fetcher itself is what callers get.
    ImplUnwrapper.INSTANCE.provideProductReviewQuery(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.ProductReviewQuery) input;
  }
}
