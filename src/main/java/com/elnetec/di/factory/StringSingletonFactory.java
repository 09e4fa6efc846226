/*
 * Provides a String whose value is DeviceIdProvider.INSTANCE.getDeviceId(), through one shared
 * factory instance.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSingletonFactory implements Factory<String> {
   public static StringSingletonFactory create() {
      return StringSingletonFactory.SingletonHolder.INSTANCE;
   }

   /**
    * Reads the ID anew on each call rather than caching it. A null ID makes Dagger's check throw
    * NullPointerException.
    */
   public static String provideString() {
      String value = DeviceIdProvider.INSTANCE.getDeviceId();
      Preconditions.checkNotNullFromProvides(value);
      return value;
   }

   @Override
   public String get() {
      return provideString();
   }

   // Holds the shared instance returned by create()
   private static final class SingletonHolder {
      /**
       * Created when SingletonHolder is first initialised, which happens on the first call to
       * create().
       */
      private static final StringSingletonFactory INSTANCE = new StringSingletonFactory();
   }
}
