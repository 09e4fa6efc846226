/*
 * Exposes an AppLifecycleCoordinator as the AppLifecycleObserver, returning the same object after
 * passing it to EventRegistry.INSTANCE.checkAppLifecycleObserver.
 */
package com.elnetec.di.factory;

import com.elnetec.app.lifecycle.AppLifecycleCoordinator;
import com.elnetec.app.lifecycle.AppLifecycleObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
   private final Provider<AppLifecycleCoordinator> provider;

   public AppLifecycleObserverFactory(Provider<AppLifecycleCoordinator> provider) {
      this.provider = provider;
   }

   public static AppLifecycleObserverFactory create(Provider<AppLifecycleCoordinator> provider) {
      return new AppLifecycleObserverFactory(provider);
   }

   /**
    * The registry call runs before the null check, so it receives the instance even when that is
    * null. Any value it returns is unused, and the coordinator itself is returned.
    */
   public static AppLifecycleObserver provide(AppLifecycleCoordinator instance) {
      EventRegistry.INSTANCE.checkAppLifecycleObserver(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public AppLifecycleObserver get() {
      return provide(this.provider.get());
   }
}
