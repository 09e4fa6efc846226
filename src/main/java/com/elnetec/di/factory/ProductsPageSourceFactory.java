/*
 * Supplies ProductsPageRepository as the ProductsPageSource after calling
 * ResultChecks.INSTANCE.checkProductsPage with it.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.ProductsPageRepository;
import com.elnetec.repository.ProductsPageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsPageSourceFactory implements Factory<ProductsPageSource> {
   private final Provider<ProductsPageRepository> provider;

   public ProductsPageSourceFactory(Provider<ProductsPageRepository> provider) {
      this.provider = provider;
   }

   public static ProductsPageSourceFactory create(Provider<ProductsPageRepository> provider) {
      return new ProductsPageSourceFactory(provider);
   }

   /**
    * Returns its argument rather than anything from checkProductsPage. The repository must be a
    * ProductsPageSource subtype for this to compile.
    */
   public static ProductsPageSource provide(ProductsPageRepository instance) {
      ResultChecks.INSTANCE.checkProductsPage(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public ProductsPageSource get() {
      return provide(this.provider.get());
   }
}
