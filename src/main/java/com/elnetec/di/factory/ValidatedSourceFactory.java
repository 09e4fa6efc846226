/*
 * Abstract class whose only usable member is the static proxyProvide, which passes a
 * ProductAvailabilityInteractor to ApiValidators.INSTANCE.bindFlagSource and throws
 * NullPointerException if no FlagSource comes back.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.FlagSource;
import com.elnetec.interactor.ProductAvailabilityInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatedSourceFactory implements Factory<FlagSource> {
  public static FlagSource proxyProvide(ProductAvailabilityInteractor instance) {
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindFlagSource(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
