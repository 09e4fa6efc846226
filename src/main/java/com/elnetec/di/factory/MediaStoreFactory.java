package com.elnetec.di.factory;

import com.elnetec.cache.store.MediaStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaStoreFactory implements Factory<MediaStore> {
   public static MediaStoreFactory create() {
      return MediaStoreFactory.SingletonHolder.INSTANCE;
   }

   /**
    * Fetches the store from RepositoryModule on every call; this factory never caches it.
    */
   public static MediaStore provideMediaStore() {
      MediaStore store = RepositoryModule.INSTANCE.provideMediaStore();
      Preconditions.checkNotNullFromProvides(store);
      return store;
   }

   @Override
   public MediaStore get() {
      return provideMediaStore();
   }

   // Holds the shared instance returned by create()
   private static final class SingletonHolder {
      /**
       * Class initialization runs once, so create() always returns this one stateless factory.
       */
      private static final MediaStoreFactory INSTANCE = new MediaStoreFactory();
   }
}
