/*
 * Supplies a LicenseRequester as LicenseUseCase: provide runs ImplUnwrapper.provideLicenseUseCase,
 * checks the requester for null and returns it cast, while get feeds provide from the delegate
 * provider.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedWrapperFactory implements Factory<com.elnetec.interactor.LicenseUseCase> {
  private final Provider<com.elnetec.interactor.LicenseRequester> delegate;

  public CheckedWrapperFactory(Provider<com.elnetec.interactor.LicenseRequester> delegate) {
    this.delegate = delegate;
  }

  public static CheckedWrapperFactory create(
      Provider<com.elnetec.interactor.LicenseRequester> delegate) {
    return new CheckedWrapperFactory(delegate);
  }

  public static com.elnetec.interactor.LicenseUseCase provide(
      com.elnetec.interactor.LicenseRequester input) {
    // Sees the input before the null check; whatever it returns is dropped.
    ImplUnwrapper.INSTANCE.provideLicenseUseCase(input);
    Preconditions.checkNotNullFromProvides(input);
    // ClassCastException if the requester does not implement LicenseUseCase.
    return (com.elnetec.interactor.LicenseUseCase) input;
  }

  @Override
  public com.elnetec.interactor.LicenseUseCase get() {
    return provide(delegate.get());
  }
}
