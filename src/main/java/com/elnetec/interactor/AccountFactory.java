package com.elnetec.interactor;

/**
 * Builds a DownloadedProductsProvider from the downloaded-media DAO and a GetProductInteractor,
 * passed in that constructor order. Each get() creates a new instance.
 */
public final class AccountFactory implements h.b.c<DownloadedProductsProvider> {
   private final k.a.a<com.elnetec.cache.store.DownloadedMediaDao> dataProvider;
   private final k.a.a<GetProductInteractor> resolverProvider;

   public AccountFactory(k.a.a<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, k.a.a<GetProductInteractor> resolverProvider) {
      this.dataProvider = dataProvider;
      this.resolverProvider = resolverProvider;
   }

   public static AccountFactory create(k.a.a<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, k.a.a<GetProductInteractor> resolverProvider) {
      return new AccountFactory(dataProvider, resolverProvider);
   }

   public static DownloadedProductsProvider newInstance(com.elnetec.cache.store.DownloadedMediaDao dataProvider, GetProductInteractor resolverProvider) {
      return new DownloadedProductsProvider(dataProvider, resolverProvider);
   }

   @Override
   public DownloadedProductsProvider get() {
      return newInstance(this.dataProvider.get(), this.resolverProvider.get());
   }
}
