/*
 * Supplies a FavouriteToggler as the ToggleFavouriteUseCase, returning it unchanged after a call
 * to ApiValidators.INSTANCE.provideFavouriteToggleUseCase.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ToggleFavouriteUseCase;
import com.elnetec.interactor.FavouriteToggler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouriteToggleUseCaseFactory implements Factory<ToggleFavouriteUseCase> {
   private final Provider<FavouriteToggler> provider;

   public FavouriteToggleUseCaseFactory(Provider<FavouriteToggler> provider) {
      this.provider = provider;
   }

   public static FavouriteToggleUseCaseFactory create(Provider<FavouriteToggler> provider) {
      return new FavouriteToggleUseCaseFactory(provider);
   }

   /**
    * The argument is returned with no cast, so FavouriteToggler must be a subtype of
    * ToggleFavouriteUseCase. Any result of the ApiValidators call is dropped.
    */
   public static ToggleFavouriteUseCase provide(FavouriteToggler instance) {
      ApiValidators.INSTANCE.provideFavouriteToggleUseCase(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }

   @Override
   public ToggleFavouriteUseCase get() {
      return provide(this.provider.get());
   }
}
