/*
 * Binds DefaultFacetQueryBuilder to the FacetQueryBuilder interface: get takes a builder from the
 * provider, hands it to AppModule.INSTANCE.bindFacetQueryBuilder and returns the same builder.
 */
package com.elnetec.di.factory;

import com.elnetec.data.storage.DefaultFacetQueryBuilder;
import com.elnetec.data.storage.FacetQueryBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CatalogRepositoryFactory implements Factory<FacetQueryBuilder> {
  private final Provider<DefaultFacetQueryBuilder> providerProvider;

  public CatalogRepositoryFactory(Provider<DefaultFacetQueryBuilder> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FacetQueryBuilder get() {
    return proxyBind(providerProvider.get());
  }

  public static CatalogRepositoryFactory create(
      Provider<DefaultFacetQueryBuilder> providerProvider) {
    return new CatalogRepositoryFactory(providerProvider);
  }

  /**
   * Being static, it can be called without a factory instance; the null check runs after
   * bindFacetQueryBuilder, and a null builder makes it throw NullPointerException.
   */
  public static FacetQueryBuilder proxyBind(DefaultFacetQueryBuilder builder) {
    AppModule.INSTANCE.bindFacetQueryBuilder(builder);
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
