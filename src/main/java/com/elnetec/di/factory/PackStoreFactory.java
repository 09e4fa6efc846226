package com.elnetec.di.factory;

import com.elnetec.cache.store.PackStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackStoreFactory implements Factory<PackStore> {
   public static PackStoreFactory create() {
      return PackStoreFactory.SingletonHolder.INSTANCE;
   }

   /**
    * Asks RepositoryModule for the store on each call, so any sharing of it comes from
    * RepositoryModule.
    */
   public static PackStore providePackStore() {
      PackStore store = RepositoryModule.INSTANCE.providePackStore();
      Preconditions.checkNotNullFromProvides(store);
      return store;
   }

   @Override
   public PackStore get() {
      return providePackStore();
   }

   // Holds the shared instance returned by create()
   private static final class SingletonHolder {
      /**
       * Built once on the first create() call, then shared by every later one.
       */
      private static final PackStoreFactory INSTANCE = new PackStoreFactory();
   }
}
