/*
 * Yields a MediaContainerRepository under the GetUsedMediaContainerInteractor type: get takes the
 * repository from the delegate provider, and provide passes it through
 * ImplUnwrapper.unwrapMediaContainerRepository, null-checks and casts it.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedValueFactory implements Factory<com.elnetec.interactor.GetUsedMediaContainerInteractor> {
  /**
   * Read on every get call.
   */
  private final Provider<com.elnetec.interactor.MediaContainerRepository> delegate;

  public CheckedValueFactory(Provider<com.elnetec.interactor.MediaContainerRepository> delegate) {
    this.delegate = delegate;
  }

  public static CheckedValueFactory create(
      Provider<com.elnetec.interactor.MediaContainerRepository> delegate) {
    return new CheckedValueFactory(delegate);
  }

  public static com.elnetec.interactor.GetUsedMediaContainerInteractor provide(
      com.elnetec.interactor.MediaContainerRepository input) {
    // Its return value is discarded; provide returns the input itself, so nothing here replaces
    // the repository.
    ImplUnwrapper.INSTANCE.unwrapMediaContainerRepository(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.interactor.GetUsedMediaContainerInteractor) input;
  }

  @Override
  public com.elnetec.interactor.GetUsedMediaContainerInteractor get() {
    return provide(delegate.get());
  }
}
