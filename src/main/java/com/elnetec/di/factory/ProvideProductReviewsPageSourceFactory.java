/*
 * Binds a ProductReviewsPageRepository to the ProductReviewsPageSource type. get() takes the
 * repository from its provider. provideInstance passes it to
 * FeatureBindings.INSTANCE.provideProductReviewsPageSource and keeps none of the result. It
 * returns the same repository cast to ProductReviewsPageSource once checkNotNull accepts it.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.ProductReviewsPageRepository;
import com.elnetec.repository.ProductReviewsPageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProductReviewsPageSourceFactory implements Factory<ProductReviewsPageSource> {
  private final Provider<ProductReviewsPageRepository> provider;

  public ProvideProductReviewsPageSourceFactory(Provider<ProductReviewsPageRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ProductReviewsPageSource get() {
    return provideInstance(provider.get());
  }

  public static ProvideProductReviewsPageSourceFactory create(
      Provider<ProductReviewsPageRepository> provider) {
    return new ProvideProductReviewsPageSourceFactory(provider);
  }

  public static ProductReviewsPageSource provideInstance(ProductReviewsPageRepository impl) {
    FeatureBindings.INSTANCE.provideProductReviewsPageSource(impl);
    Preconditions.checkNotNull(impl);
    // A repository that does not implement ProductReviewsPageSource fails here with
    // ClassCastException.
    return (ProductReviewsPageSource) impl;
  }
}
