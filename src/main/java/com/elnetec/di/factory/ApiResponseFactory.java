/*
 * Dagger factory that supplies a ClearDownloadedCommand. It takes a DownloadedAudiobooksRepository
 * from the injected provider and passes it through the static provide step, so get() and provide()
 * share one path.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ClearDownloadedCommand;
import com.elnetec.interactor.DownloadedAudiobooksRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiResponseFactory implements Factory<ClearDownloadedCommand> {
  /**
   * Nothing is stored from this provider, so each get() fetches the repository from it again.
   */
  private final Provider<DownloadedAudiobooksRepository> provider;

  public ApiResponseFactory(Provider<DownloadedAudiobooksRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ClearDownloadedCommand get() {
    return provide(provider.get());
  }

  public static ApiResponseFactory create(Provider<DownloadedAudiobooksRepository> provider) {
    return new ApiResponseFactory(provider);
  }

  /**
   * The given repository is returned itself, typed as
   * ClearDownloadedCommand.
   */
  public static ClearDownloadedCommand provide(DownloadedAudiobooksRepository downloadedAudiobooksRepository) {
    // Called only for its effect; whatever it returns is dropped.
    ImplUnwrapper.INSTANCE.provideClearDownloadedCommand(downloadedAudiobooksRepository);
    // Dagger's check throws NullPointerException if the repository is null, so null never leaves
    // provide().
    Preconditions.checkNotNullFromProvides(downloadedAudiobooksRepository);
    return downloadedAudiobooksRepository;
  }
}
