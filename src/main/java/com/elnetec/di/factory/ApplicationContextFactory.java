/*
 * Supplies the Application as the Context, registering it with ContextRegistry.INSTANCE before
 * returning the same object.
 */
package com.elnetec.di.factory;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
   private final Provider<Application> applicationProvider;

   public ApplicationContextFactory(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
      return new ApplicationContextFactory(applicationProvider);
   }

   /**
    * registerApplication is called again on every get(), even when the provider hands back the
    * same Application. A null Application reaches it before the null check throws.
    */
   public static Context provideContext(Application instance) {
      ContextRegistry.INSTANCE.registerApplication(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public Context get() {
      return provideContext(this.applicationProvider.get());
   }
}
