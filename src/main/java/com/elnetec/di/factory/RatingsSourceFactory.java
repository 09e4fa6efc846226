/*
 * Supplies RatingsRepository as the RatingsSource after passing it to
 * ResultChecks.INSTANCE.checkRatings.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.RatingsRepository;
import com.elnetec.repository.RatingsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingsSourceFactory implements Factory<RatingsSource> {
   private final Provider<RatingsRepository> provider;

   public RatingsSourceFactory(Provider<RatingsRepository> provider) {
      this.provider = provider;
   }

   public static RatingsSourceFactory create(Provider<RatingsRepository> provider) {
      return new RatingsSourceFactory(provider);
   }

   /**
    * The repository itself is returned. A null one reaches checkRatings first and then fails
    * Dagger's null check.
    */
   public static RatingsSource provide(RatingsRepository instance) {
      ResultChecks.INSTANCE.checkRatings(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public RatingsSource get() {
      return provide(this.provider.get());
   }
}
