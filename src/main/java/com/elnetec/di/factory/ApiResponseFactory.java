package com.elnetec.di.factory;

import com.elnetec.interactor.ClearDownloadedCommand;
import com.elnetec.interactor.DownloadedAudiobooksRepository;
import h.b.c;
import h.b.e_2;

public final class ApiResponseFactory implements c<ClearDownloadedCommand> {
  /**
   * This class offers only a static entry point. The given repository is returned itself, typed as
   * ClearDownloadedCommand.
   */
  public static ClearDownloadedCommand provide(DownloadedAudiobooksRepository downloadedAudiobooksRepository) {
    ImplUnwrapper.INSTANCE.bindClearDownloadedCommand(downloadedAudiobooksRepository);
    e_2.d(downloadedAudiobooksRepository);
    return downloadedAudiobooksRepository;
  }
}
