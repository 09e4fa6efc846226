package com.elnetec.di.factory;

import com.elnetec.interactor.ContentLangsInteractor;
import com.elnetec.interactor.ContentLangsInteractorImpl;
import h.b.c;
import h.b.e_2;

public final class OfflineFactory implements c<ContentLangsInteractor> {
  /**
   * This class is static only. It returns the given ContentLangsInteractorImpl unchanged as
   * ContentLangsInteractor.
   */
  public static ContentLangsInteractor provide(ContentLangsInteractorImpl contentLangsInteractorImpl) {
    ImplUnwrapper.INSTANCE.bindContentLangsInteractor(contentLangsInteractorImpl);
    e_2.d(contentLangsInteractorImpl);
    return contentLangsInteractorImpl;
  }
}
