/*
 * Dagger factory for ContentLangsInteractor. get() takes a ContentLangsInteractorImpl from the
 * provider and routes it through provide(), the same static entry point callers can use without a
 * factory instance.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ContentLangsInteractor;
import com.elnetec.interactor.ContentLangsInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineFactory implements Factory<ContentLangsInteractor> {
  /**
   * Consulted on every get(); the factory caches nothing between calls.
   */
  private final Provider<ContentLangsInteractorImpl> provider;

  public OfflineFactory(Provider<ContentLangsInteractorImpl> provider) {
    this.provider = provider;
  }

  @Override
  public ContentLangsInteractor get() {
    return provide(provider.get());
  }

  public static OfflineFactory create(Provider<ContentLangsInteractorImpl> provider) {
    return new OfflineFactory(provider);
  }

  /**
   * It returns the given ContentLangsInteractorImpl unchanged as
   * ContentLangsInteractor.
   */
  public static ContentLangsInteractor provide(ContentLangsInteractorImpl contentLangsInteractorImpl) {
    // The return value of ImplUnwrapper is discarded.
    ImplUnwrapper.INSTANCE.provideContentLangsInteractor(contentLangsInteractorImpl);
    // A null implementation throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(contentLangsInteractorImpl);
    return contentLangsInteractorImpl;
  }
}
