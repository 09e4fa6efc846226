package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookLicenseHandler;
import com.elnetec.interactor.BatchActionUseCase;
import h.b.c;
import h.b.e_2;
import k.a.a;

public final class SessionFactory implements c<BatchActionUseCase> {
  private final a<AudiobookLicenseHandler> provider;

  public SessionFactory(a<AudiobookLicenseHandler> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(a<AudiobookLicenseHandler> provider) {
    return new SessionFactory(provider);
  }

  /**
   * This compiles only while AudiobookLicenseHandler is a subtype of BatchActionUseCase, because
   * the argument is returned directly. The bind call's result is dropped.
   */
  public static BatchActionUseCase provide(AudiobookLicenseHandler audiobookLicenseHandler) {
    ImplUnwrapper.INSTANCE.bindBatchActionUseCase(audiobookLicenseHandler);
    e_2.d(audiobookLicenseHandler);
    return audiobookLicenseHandler;
  }

  @Override
  public BatchActionUseCase get() {
    // The provider is queried again on every get().
    return provide(this.provider.get());
  }
}
