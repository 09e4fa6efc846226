/*
 * Serves a LoginInteractor under the ContentQueryInteractor type. provideInstance first passes the
 * interactor to ImplUnwrapper.INSTANCE.provideContentQueryInteractor, whose result is not used. It
 * then null-checks the interactor and returns the same object cast to ContentQueryInteractor.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ContentQueryInteractor;
import com.elnetec.interactor.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContentQueryInteractorFactory implements Factory<ContentQueryInteractor> {
  private final Provider<LoginInteractor> provider;

  public ProvideContentQueryInteractorFactory(Provider<LoginInteractor> provider) {
    this.provider = provider;
  }

  @Override
  public ContentQueryInteractor get() {
    // Each call asks the provider for the LoginInteractor. Nothing is cached in this factory.
    return provideInstance(provider.get());
  }

  public static ProvideContentQueryInteractorFactory create(Provider<LoginInteractor> provider) {
    return new ProvideContentQueryInteractorFactory(provider);
  }

  public static ContentQueryInteractor provideInstance(LoginInteractor impl) {
    ImplUnwrapper.INSTANCE.provideContentQueryInteractor(impl);
    Preconditions.checkNotNull(impl);
    // The cast requires the LoginInteractor object to also implement ContentQueryInteractor;
    // otherwise it throws ClassCastException at runtime.
    return (ContentQueryInteractor) impl;
  }
}
