/*
 * Supplies a ForegroundStateHolder as the ForegroundState after passing it to
 * EventRegistry.INSTANCE.checkForegroundState.
 */
package com.elnetec.di.factory;

import com.elnetec.app.lifecycle.ForegroundState;
import com.elnetec.app.lifecycle.ForegroundStateHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForegroundStateFactory implements Factory<ForegroundState> {
   private final Provider<ForegroundStateHolder> provider;

   public ForegroundStateFactory(Provider<ForegroundStateHolder> provider) {
      this.provider = provider;
   }

   public static ForegroundStateFactory create(Provider<ForegroundStateHolder> provider) {
      return new ForegroundStateFactory(provider);
   }

   public static ForegroundState provide(ForegroundStateHolder instance) {
      EventRegistry.INSTANCE.checkForegroundState(instance);
      Preconditions.checkNotNullFromProvides(instance);
      // The cast is checked at run time, so a holder that is not a ForegroundState would throw
      // ClassCastException here. A null would pass the cast, but the check above has already
      // rejected it.
      return (ForegroundState)instance;
   }

   @Override
   public ForegroundState get() {
      return provide(this.provider.get());
   }
}
