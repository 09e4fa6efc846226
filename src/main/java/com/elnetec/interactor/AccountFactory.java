/*
 * Supplies DownloadedProductsProvider objects through Dagger's Factory contract. The constructor
 * or create() stores two javax.inject providers; each get() call asks both for a value and hands
 * them to newInstance, which calls the DownloadedProductsProvider constructor.
 */
package com.elnetec.interactor;

public final class AccountFactory implements dagger.internal.Factory<DownloadedProductsProvider> {
   /**
    * dataProvider supplies the DownloadedMediaDao and resolverProvider the GetProductInteractor.
    * Both reach the constructor by position, not by name.
    */
   private final javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider;
   private final javax.inject.Provider<GetProductInteractor> resolverProvider;

   public AccountFactory(javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, javax.inject.Provider<GetProductInteractor> resolverProvider) {
      this.dataProvider = dataProvider;
      this.resolverProvider = resolverProvider;
   }

   public static AccountFactory create(javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> dataProvider, javax.inject.Provider<GetProductInteractor> resolverProvider) {
      return new AccountFactory(dataProvider, resolverProvider);
   }

   public static DownloadedProductsProvider newInstance(com.elnetec.cache.store.DownloadedMediaDao dataProvider, GetProductInteractor resolverProvider) {
      return new DownloadedProductsProvider(dataProvider, resolverProvider);
   }

   @Override
   public DownloadedProductsProvider get() {
      // The DAO is resolved first and the interactor second, matching the constructor's parameter
      // order. Because newInstance uses new, each call returns a separate object.
      return newInstance(this.dataProvider.get(), this.resolverProvider.get());
   }
}
