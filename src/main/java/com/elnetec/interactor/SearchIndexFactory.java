/*
 * Supplies QueueAllOfflineDownloadsInteractor to Dagger from SessionSettings and a
 * DownloadQueueUseCase. get resolves both stored providers, settings first, and passes them to
 * newInstance. The constructor and create only capture the providers.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchIndexFactory implements Factory<QueueAllOfflineDownloadsInteractor> {
  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<DownloadQueueUseCase> downloadQueueUseCaseProvider;

  public SearchIndexFactory(Provider<SessionSettings> sessionSettingsProvider,
      Provider<DownloadQueueUseCase> downloadQueueUseCaseProvider) {
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.downloadQueueUseCaseProvider = downloadQueueUseCaseProvider;
  }

  public static SearchIndexFactory create(Provider<SessionSettings> sessionSettingsProvider,
      Provider<DownloadQueueUseCase> downloadQueueUseCaseProvider) {
    return new SearchIndexFactory(sessionSettingsProvider, downloadQueueUseCaseProvider);
  }

  /**
   * Settings come before the use case, matching the interactor constructor.
   */
  public static QueueAllOfflineDownloadsInteractor newInstance(SessionSettings sessionSettings,
      DownloadQueueUseCase downloadQueueUseCase) {
    return new QueueAllOfflineDownloadsInteractor(sessionSettings, downloadQueueUseCase);
  }

  @Override
  public QueueAllOfflineDownloadsInteractor get() {
    // Builds a new interactor on each call from freshly resolved dependencies.
    return newInstance(sessionSettingsProvider.get(), downloadQueueUseCaseProvider.get());
  }
}
