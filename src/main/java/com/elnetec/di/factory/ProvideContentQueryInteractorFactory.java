package com.elnetec.di.factory;

import com.elnetec.interactor.ContentQueryInteractor;
import com.elnetec.interactor.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContentQueryInteractorFactory implements Factory<ContentQueryInteractor> {
  @Override
  public ContentQueryInteractor get() {
    // Each call makes a fresh LoginInteractor. Nothing is cached, and this factory has no create()
    // method.
    return provideInstance(new LoginInteractor());
  }

  public static ContentQueryInteractor provideInstance(LoginInteractor impl) {
    ImplUnwrapper.INSTANCE.provideContentQueryInteractor(impl);
    Preconditions.checkNotNull(impl);
    return (ContentQueryInteractor) impl;
  }
}
