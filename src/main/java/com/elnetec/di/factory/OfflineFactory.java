package com.elnetec.di.factory;

import com.elnetec.interactor.ContentLangsInteractor;
import com.elnetec.interactor.ContentLangsInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineFactory implements Factory<ContentLangsInteractor> {
  /**
   * This class is static only. It returns the given ContentLangsInteractorImpl unchanged as
   * ContentLangsInteractor.
   */
  public static ContentLangsInteractor provide(ContentLangsInteractorImpl contentLangsInteractorImpl) {
    ImplUnwrapper.INSTANCE.provideContentLangsInteractor(contentLangsInteractorImpl);
    Preconditions.checkNotNullFromProvides(contentLangsInteractorImpl);
    return contentLangsInteractorImpl;
  }
}
