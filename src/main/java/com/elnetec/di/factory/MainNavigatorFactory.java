/*
 * Supplies MainNavigatorImpl as the MainNavigator, passing it through
 * EventRegistry.INSTANCE.checkMainNavigator before returning the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.ui.dialog.MainNavigator;
import com.elnetec.app.feature.platform.MainNavigatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainNavigatorFactory implements Factory<MainNavigator> {
   private final Provider<MainNavigatorImpl> provider;

   public MainNavigatorFactory(Provider<MainNavigatorImpl> provider) {
      this.provider = provider;
   }

   public static MainNavigatorFactory create(Provider<MainNavigatorImpl> provider) {
      return new MainNavigatorFactory(provider);
   }

   /**
    * No cast is needed, because MainNavigatorImpl must already be a MainNavigator for this return
    * to compile. Any result of the check is unused.
    */
   public static MainNavigator provide(MainNavigatorImpl instance) {
      EventRegistry.INSTANCE.checkMainNavigator(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public MainNavigator get() {
      return provide(this.provider.get());
   }
}
