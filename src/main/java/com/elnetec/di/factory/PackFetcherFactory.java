/*
 * Static helper that hands a GetPackInteractor to ImplUnwrapper.providePackFetcher, rejects null
 * and returns the same object as a PackFetcher.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.GetPackInteractor;
import com.elnetec.interactor.PackFetcher;
import dagger.internal.Preconditions;

public final class PackFetcherFactory {
   public static PackFetcher validate(GetPackInteractor instance) {
      ImplUnwrapper.INSTANCE.providePackFetcher(instance);
      Preconditions.checkNotNullFromProvides(instance);
      return instance;
   }
}
