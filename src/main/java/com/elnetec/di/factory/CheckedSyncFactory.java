/*
 * Exposes an ActivationMethodHandler as ActivationMethodCompletableUseCase; get pulls the handler
 * from the delegate, and provide hands it to ImplUnwrapper, throws NullPointerException on null
 * and returns it cast.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedSyncFactory implements Factory<com.elnetec.interactor.ActivationMethodCompletableUseCase> {
  private final Provider<com.elnetec.interactor.ActivationMethodHandler> delegate;

  public CheckedSyncFactory(Provider<com.elnetec.interactor.ActivationMethodHandler> delegate) {
    this.delegate = delegate;
  }

  public static CheckedSyncFactory create(
      Provider<com.elnetec.interactor.ActivationMethodHandler> delegate) {
    return new CheckedSyncFactory(delegate);
  }

  public static com.elnetec.interactor.ActivationMethodCompletableUseCase provide(
      com.elnetec.interactor.ActivationMethodHandler input) {
    // Its return value is unused, and a null handler reaches this call before the null check
    // below.
    ImplUnwrapper.INSTANCE.provideActivationMethodCompletableUseCase(input);
    Preconditions.checkNotNullFromProvides(input);
    // Throws ClassCastException if the handler's class lacks the use-case interface.
    return (com.elnetec.interactor.ActivationMethodCompletableUseCase) input;
  }

  @Override
  public com.elnetec.interactor.ActivationMethodCompletableUseCase get() {
    return provide(delegate.get());
  }
}
