package com.elnetec.di.factory;

import com.elnetec.core.interactor.FavouriteToggleUseCase;
import com.elnetec.interactor.FavouriteToggler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouriteToggleUseCaseFactory implements Factory<FavouriteToggleUseCase> {
   private final Provider<FavouriteToggler> provider;

   public FavouriteToggleUseCaseFactory(Provider<FavouriteToggler> provider) {
      this.provider = provider;
   }

   public static FavouriteToggleUseCaseFactory create(Provider<FavouriteToggler> provider) {
      return new FavouriteToggleUseCaseFactory(provider);
   }

   /**
    * The FavouriteToggler object itself becomes the use case; any result of the validator call is
    * discarded.
    */
   public static FavouriteToggleUseCase provide(FavouriteToggler instance) {
      ApiValidators.INSTANCE.provideFavouriteToggleUseCase(instance);
      Preconditions.d(instance);
      return instance;
   }

   @Override
   public FavouriteToggleUseCase get() {
      // Each call resolves the provider again, so reuse depends only on how that provider is
      // scoped.
      return provide(this.provider.get());
   }
}
