/*
 * Abstract and without fields, so it cannot be instantiated directly; only the static proxyProvide
 * is usable, passing a StorageChangeHandler to ApiValidators.INSTANCE.bindStorageChangeListener
 * and returning a non-null OfferSource.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.StorageChangeHandler;
import com.elnetec.interactor.OfferSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatedSettingsFactory implements Factory<OfferSource> {
  public static OfferSource proxyProvide(StorageChangeHandler instance) {
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindStorageChangeListener(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
