/*
 * Abstract class with just a static proxyProvide: it hands a ChangePasswordUseCase to
 * ApiValidators.INSTANCE.bindBatchQueryInteractor and returns the BatchQueryInteractor, throwing
 * NullPointerException with the given message on null.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.BatchQueryInteractor;
import com.elnetec.interactor.ChangePasswordUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatedStateFactory implements Factory<BatchQueryInteractor> {
  public static BatchQueryInteractor proxyProvide(ChangePasswordUseCase instance) {
    return Preconditions.checkNotNull(ApiValidators.INSTANCE.bindBatchQueryInteractor(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
