/*
 * Exposes MediaInteractorImpl as MediaInteractor. provideInstance passes the impl to
 * ImplUnwrapper.INSTANCE.provideMediaInteractor and ignores its return. It rejects null with
 * NullPointerException and returns the same object cast to the interface.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.MediaInteractor;
import com.elnetec.interactor.MediaInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaInteractorFactory implements Factory<MediaInteractor> {
  private final Provider<MediaInteractorImpl> provider;

  public ProvideMediaInteractorFactory(Provider<MediaInteractorImpl> provider) {
    this.provider = provider;
  }

  @Override
  public MediaInteractor get() {
    // No instance is cached, so repeated calls yield whatever the provider returns each time.
    return provideInstance(provider.get());
  }

  public static ProvideMediaInteractorFactory create(Provider<MediaInteractorImpl> provider) {
    return new ProvideMediaInteractorFactory(provider);
  }

  public static MediaInteractor provideInstance(MediaInteractorImpl impl) {
    ImplUnwrapper.INSTANCE.provideMediaInteractor(impl);
    Preconditions.checkNotNull(impl);
    return (MediaInteractor) impl;
  }
}
