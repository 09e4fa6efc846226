package com.elnetec.di.factory;

import com.elnetec.interactor.ClearDownloadedCommand;
import com.elnetec.interactor.DownloadedAudiobooksRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiResponseFactory implements Factory<ClearDownloadedCommand> {
  /**
   * This class offers only a static entry point. The given repository is returned itself, typed as
   * ClearDownloadedCommand.
   */
  public static ClearDownloadedCommand provide(DownloadedAudiobooksRepository downloadedAudiobooksRepository) {
    ImplUnwrapper.INSTANCE.provideClearDownloadedCommand(downloadedAudiobooksRepository);
    Preconditions.checkNotNullFromProvides(downloadedAudiobooksRepository);
    return downloadedAudiobooksRepository;
  }
}
