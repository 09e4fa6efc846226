/*
 * Adapts a provider of WidevineDrmInfoProvider into a Factory of DrmInfoProvider. Each get()
 * resolves the Widevine instance and hands it to the static provide.
 */
package com.elnetec.di.factory;

import com.elnetec.diagnostics.DrmInfoProvider;
import com.elnetec.diagnostics.WidevineDrmInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrmInfoProviderFactory implements Factory<DrmInfoProvider> {
   private final Provider<WidevineDrmInfoProvider> provider;

   public DrmInfoProviderFactory(Provider<WidevineDrmInfoProvider> provider) {
      this.provider = provider;
   }

   public static DrmInfoProviderFactory create(Provider<WidevineDrmInfoProvider> provider) {
      return new DrmInfoProviderFactory(provider);
   }

   /**
    * The binding goes through AppModule rather than ApiValidators. The
    * WidevineDrmInfoProvider object is then returned unchanged.
    */
   public static DrmInfoProvider provide(WidevineDrmInfoProvider instance) {
      AppModule.INSTANCE.bindDrmInfoProvider(instance);
      // Throws NullPointerException through Dagger's check when the instance is null, after
      // bindDrmInfoProvider has already been called with it.
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public DrmInfoProvider get() {
      return provide(this.provider.get());
   }
}
