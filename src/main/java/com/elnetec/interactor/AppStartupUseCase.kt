/*
 * On subscription, and only when a user session exists, starts a fixed series of upgrade, refresh
 * and license tasks. Each task is handed to the shared schedulers provider through the imported
 * execute helpers. Their return values are discarded, so the returned Completable finishes once
 * the callable returns and does not carry any task's result.
 */
package com.elnetec.interactor

import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.execute as executeSingle
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import io.reactivex.Completable

class AppStartupUseCase(
    private val schedulersProvider: NotificationEvents,
    appTracker: AppTracker,
    private val userManager: UserSession,
    private val getUserInteractor: UserListSource,
    private val getInboxPageInteractor: InboxPageSource,
    private val updateCurrentPlayProgressInteractor: Navigator,
    private val tryToInitPlayProgressesInteractor: MediaSource2,
    private val getAppConfigInteractor: AppConfigLoader,
    private val executeUpgradesInteractor: ProductAction,
    private val refreshDownloadedFilesLicensesInteractor: PlaybackEventCommand,
    private val getClubExposureTestVariantInteractor: OptionalItemSource
) : NetworkDiagnosticAction {

  /**
   * fromCallable defers the session check and every call to subscription time, so calling
   * provide() alone starts nothing.
   */
  override fun provide(): Completable = Completable.fromCallable {
    // Without a user, every step is skipped and the Completable completes at once.
    if (userManager.hasUser()) {
      // Upgrades are started first, before any user, inbox or config refresh is issued.
      executeUpgradesInteractor.provide().executeCompletable(schedulersProvider)

      // User, inbox and app config are force-refreshed, while the downloaded-files license refresh
      // below passes forceRefresh = false.
      getUserInteractor.get(
              forceRefresh = true).executeSingle(schedulersProvider)

      getInboxPageInteractor.get(true).executeSingle(schedulersProvider)

      updateCurrentPlayProgressInteractor.provide().executeCompletable(schedulersProvider)

      tryToInitPlayProgressesInteractor.provide().executeCompletable(schedulersProvider)

      getAppConfigInteractor.execute(
              GetAppConfigParam(
                  forceRefresh = true
              )
          ).executeSingle(schedulersProvider)

      refreshDownloadedFilesLicensesInteractor.execute(
              RefreshDownloadedFilesLicensesParam(
                  forceRefresh = false
              )
          ).executeCompletable(schedulersProvider)

      getClubExposureTestVariantInteractor.provide().executeSingle(schedulersProvider)
    }
  }
}
