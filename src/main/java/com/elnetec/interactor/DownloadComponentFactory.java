/*
 * Builds OfflineDownloadStarter objects for Dagger from seven dependencies: AppTracker,
 * SessionSettings, AppConfigStore, the DownloadedMediaDao, a DialogView, and the ExoPlayer-side
 * DownloadRequestFactory and ExoDownloadController. The constructor captures the providers without
 * calling them. get() pulls one value from each, in declared order, and passes them to
 * newInstance, which runs the OfflineDownloadStarter constructor. Fields, constructor parameters
 * and get() arguments share one order, and that order alone ties each provider to its constructor
 * slot.
 */
package com.elnetec.interactor;

public final class DownloadComponentFactory implements dagger.internal.Factory<OfflineDownloadStarter> {
   private final javax.inject.Provider<com.elnetec.analytics.AppTracker> appTracker;
   private final javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings;
   private final javax.inject.Provider<com.elnetec.cache.store.AppConfigStore> appConfigStore;
   private final javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore;
   private final javax.inject.Provider<com.elnetec.ui.dialog.DialogView> dialogNavigator;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory> exoDownloadRequestFactory;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadController;

   /**
    * Only stores the providers. No dependency is resolved here, so an expensive or failing
    * dependency is not touched until get() runs.
    */
   public DownloadComponentFactory(javax.inject.Provider<com.elnetec.analytics.AppTracker> appTracker, javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings, javax.inject.Provider<com.elnetec.cache.store.AppConfigStore> appConfigStore, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore, javax.inject.Provider<com.elnetec.ui.dialog.DialogView> dialogNavigator, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory> exoDownloadRequestFactory, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadController) {
      this.appTracker = appTracker;
      this.sessionSettings = sessionSettings;
      this.appConfigStore = appConfigStore;
      this.downloadedMediaStore = downloadedMediaStore;
      this.dialogNavigator = dialogNavigator;
      this.exoDownloadRequestFactory = exoDownloadRequestFactory;
      this.exoDownloadController = exoDownloadController;
   }

   /**
    * Static counterpart of the constructor. It takes the same seven providers in the same order
    * and returns a new factory.
    */
   public static DownloadComponentFactory create(javax.inject.Provider<com.elnetec.analytics.AppTracker> appTracker, javax.inject.Provider<com.elnetec.data.analytics.SessionSettings> sessionSettings, javax.inject.Provider<com.elnetec.cache.store.AppConfigStore> appConfigStore, javax.inject.Provider<com.elnetec.cache.store.DownloadedMediaDao> downloadedMediaStore, javax.inject.Provider<com.elnetec.ui.dialog.DialogView> dialogNavigator, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory> exoDownloadRequestFactory, javax.inject.Provider<com.elnetec.domain.feature.playback.exo.download.ExoDownloadController> exoDownloadController) {
      return new DownloadComponentFactory(appTracker, sessionSettings, appConfigStore, downloadedMediaStore, dialogNavigator, exoDownloadRequestFactory, exoDownloadController);
   }

   /**
    * Lets a caller that already holds the seven resolved objects build an OfflineDownloadStarter
    * without any providers. Arguments are forwarded to the constructor in exactly the order
    * received.
    */
   public static OfflineDownloadStarter newInstance(com.elnetec.analytics.AppTracker appTracker, com.elnetec.data.analytics.SessionSettings sessionSettings, com.elnetec.cache.store.AppConfigStore appConfigStore, com.elnetec.cache.store.DownloadedMediaDao downloadedMediaStore, com.elnetec.ui.dialog.DialogView dialogNavigator, com.elnetec.domain.feature.playback.exo.download.DownloadRequestFactory exoDownloadRequestFactory, com.elnetec.domain.feature.playback.exo.download.ExoDownloadController exoDownloadController) {
      return new OfflineDownloadStarter(appTracker, sessionSettings, appConfigStore, downloadedMediaStore, dialogNavigator, exoDownloadRequestFactory, exoDownloadController);
   }

   @Override
   public OfflineDownloadStarter get() {
      // Each provider's get() is invoked once per call, left to right. A provider that creates new
      // objects therefore yields fresh dependencies for every OfflineDownloadStarter built. If any
      // provider throws, the later ones are not called and no OfflineDownloadStarter is created.
      return newInstance(this.appTracker.get(), this.sessionSettings.get(), this.appConfigStore.get(), this.downloadedMediaStore.get(), this.dialogNavigator.get(), this.exoDownloadRequestFactory.get(), this.exoDownloadController.get());
   }
}
