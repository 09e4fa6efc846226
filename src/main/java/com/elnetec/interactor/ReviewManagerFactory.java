/*
 * Supplies DownloadsCleanupInteractor to Dagger. Nothing is resolved when the factory is created.
 * Each get call asks all five providers once, in field declaration order, and passes the results
 * to newInstance, which calls the interactor constructor in the same order. The static newInstance
 * also lets callers build the interactor from objects they already hold.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.cache.store.DownloadedMediaDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies DownloadsCleanupInteractor from five dependencies: DownloadedMediaDao,
 * AudiobookLicenseInfoGetter, ParamsCompletableUseCase, SessionSettings and DeleteMediaCommand.
 */
public final class ReviewManagerFactory implements Factory<DownloadsCleanupInteractor> {
  private final Provider<DownloadedMediaDao> downloadedMediaDaoProvider;

  /**
   * Supplies the AudiobookLicenseInfoGetter, the second constructor argument, under a field name
   * that refers to downloads storage.
   */
  private final Provider<AudiobookLicenseInfoGetter> downloadsStorageInteractorProvider;

  /**
   * Supplies the ParamsCompletableUseCase, which is passed third and named disposableHolder in
   * newInstance.
   */
  private final Provider<ParamsCompletableUseCase> paramsCompletableUseCaseProvider;

  private final Provider<SessionSettings> sessionSettingsProvider;

  /**
   * Supplies the DeleteMediaCommand, which is passed last and named subscriptionManager in
   * newInstance.
   */
  private final Provider<DeleteMediaCommand> deleteMediaCommandProvider;

  public ReviewManagerFactory(
      Provider<DownloadedMediaDao> downloadedMediaDaoProvider,
      Provider<AudiobookLicenseInfoGetter> downloadsStorageInteractorProvider,
      Provider<ParamsCompletableUseCase> paramsCompletableUseCaseProvider,
      Provider<SessionSettings> sessionSettingsProvider,
      Provider<DeleteMediaCommand> deleteMediaCommandProvider) {

    this.downloadedMediaDaoProvider = downloadedMediaDaoProvider;
    this.downloadsStorageInteractorProvider = downloadsStorageInteractorProvider;
    this.paramsCompletableUseCaseProvider = paramsCompletableUseCaseProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.deleteMediaCommandProvider = deleteMediaCommandProvider;
  }

  public static ReviewManagerFactory create(
      Provider<DownloadedMediaDao> downloadedMediaDaoProvider,
      Provider<AudiobookLicenseInfoGetter> downloadsStorageInteractorProvider,
      Provider<ParamsCompletableUseCase> paramsCompletableUseCaseProvider,
      Provider<SessionSettings> sessionSettingsProvider,
      Provider<DeleteMediaCommand> deleteMediaCommandProvider) {
    return new ReviewManagerFactory(downloadedMediaDaoProvider, downloadsStorageInteractorProvider, paramsCompletableUseCaseProvider, sessionSettingsProvider, deleteMediaCommandProvider);
  }

  public static DownloadsCleanupInteractor newInstance(DownloadedMediaDao downloadedMediaDao, AudiobookLicenseInfoGetter downloadsStorageInteractor,
      ParamsCompletableUseCase disposableHolder,
      SessionSettings sessionSettings,
      DeleteMediaCommand subscriptionManager) {
    return new DownloadsCleanupInteractor(downloadedMediaDao, downloadsStorageInteractor, disposableHolder, sessionSettings, subscriptionManager);
  }

  @Override
  public DownloadsCleanupInteractor get() {
    // If any provider throws, the call stops before the interactor is constructed; otherwise a new
    // interactor is returned each time.
    return newInstance(downloadedMediaDaoProvider.get(), downloadsStorageInteractorProvider.get(), paramsCompletableUseCaseProvider.get(), sessionSettingsProvider.get(), deleteMediaCommandProvider.get());
  }
}
