/*
 * Dagger factory that supplies an AudiobookLicenseHandler as BatchActionUseCase. get() fetches the
 * handler from the provider, and provide() returns it after
 * ImplUnwrapper.provideBatchActionUseCase sees it.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.AudiobookLicenseHandler;
import com.elnetec.interactor.BatchActionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<BatchActionUseCase> {
  /**
   * Asked on every get(); no handler is stored.
   */
  private final Provider<AudiobookLicenseHandler> provider;

  public SessionFactory(Provider<AudiobookLicenseHandler> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<AudiobookLicenseHandler> provider) {
    return new SessionFactory(provider);
  }

  public static BatchActionUseCase provide(AudiobookLicenseHandler audiobookLicenseHandler) {
    // Return value ignored.
    ImplUnwrapper.INSTANCE.provideBatchActionUseCase(audiobookLicenseHandler);
    // Null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(audiobookLicenseHandler);
    return audiobookLicenseHandler;
  }

  @Override
  public BatchActionUseCase get() {
    return provide(this.provider.get());
  }
}
