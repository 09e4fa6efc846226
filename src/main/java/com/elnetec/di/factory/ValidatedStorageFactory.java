/*
 * Supplies a CatalogUseCase by resolving a SearchProductsHandler from its provider and passing it
 * to ApiValidators.INSTANCE.bindCatalogUseCase.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.CatalogUseCase;
import com.elnetec.interactor.SearchProductsHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedStorageFactory implements Factory<CatalogUseCase> {
  private final Provider<SearchProductsHandler> provider;

  public ValidatedStorageFactory(Provider<SearchProductsHandler> provider) {
    this.provider = provider;
  }

  public static ValidatedStorageFactory create(Provider<SearchProductsHandler> provider) {
    return new ValidatedStorageFactory(provider);
  }

  public static CatalogUseCase proxyProvide(SearchProductsHandler instance) {
    // Static route that takes a ready handler; a null from the binding method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindCatalogUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CatalogUseCase get() {
    // Fetches the handler from the provider on each call.
    return proxyProvide(provider.get());
  }
}
