/*
 * Dagger factory that supplies a StartPlaybackUseCaseImpl as StartPlaybackUseCase. get() fetches
 * it from the provider, and provide() hands it to ImplUnwrapper and returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.StartPlaybackUseCase;
import com.elnetec.interactor.StartPlaybackUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadFactory implements Factory<StartPlaybackUseCase> {
  /**
   * Queried anew on each get(), so whether instances are shared depends on this provider.
   */
  private final Provider<StartPlaybackUseCaseImpl> provider;

  public DownloadFactory(Provider<StartPlaybackUseCaseImpl> provider) {
    this.provider = provider;
  }

  public static DownloadFactory create(Provider<StartPlaybackUseCaseImpl> provider) {
    return new DownloadFactory(provider);
  }

  public static StartPlaybackUseCase provide(StartPlaybackUseCaseImpl startPlaybackUseCaseImpl) {
    // Return value ignored; the argument is what callers receive.
    ImplUnwrapper.INSTANCE.provideStartPlaybackUseCase(startPlaybackUseCaseImpl);
    // Throws NullPointerException on a null implementation.
    Preconditions.checkNotNullFromProvides(startPlaybackUseCaseImpl);
    return startPlaybackUseCaseImpl;
  }

  @Override
  public StartPlaybackUseCase get() {
    return provide(this.provider.get());
  }
}
