/*
 * Chooses one of two paths on each provide call, based on appPrefs.isOnline. When isOnline is
 * true, it turns the sound setting off and returns an already completed Completable. Otherwise it
 * runs PlaybackEventCommand with RefreshDownloadedFilesLicensesParam(true). On success it turns
 * the sound setting on and stores the current time as lastSyncTime. On failure it shows a dialog
 * chosen by the kind of error.
 */
package com.elnetec.interactor

import com.elnetec.bundle.completedCompletable
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class RefreshDownloadedLicensesInteractor(
    private val refreshDownloadedFilesLicensesInteractor: PlaybackEventCommand,
    private val appPrefs: PlayerSettings,
    private val cachePrefs: SessionSettings,
    private val dialogNavigator: DialogView
) : PlaybackTimeSaver {

    override fun provide(): Completable = if (appPrefs.isOnline) disableOfflineMode() else refreshLicenses()

    private fun refreshLicenses() = refreshDownloadedFilesLicensesInteractor.execute(RefreshDownloadedFilesLicensesParam(true))
        .doOnComplete {
            appPrefs.setSoundEnabled(true)
            cachePrefs.lastSyncTime = System.currentTimeMillis()
        }
        .doOnError {
            // Only a RetrofitException of kind NETWORK leads to the offline-mode confirmation;
            // HTTP and other failures show the generic error. doOnError does not consume the
            // error, so it still reaches the subscriber.
            if (it is RetrofitException && it.kind == RetrofitException.ErrorKind.NETWORK) {
                (dialogNavigator).showConfirmation(
                    StorageError.OFFLINE_MODE_NEED_LICENSE_REFRESH_TO_TURN_ON)
            } else {
                (dialogNavigator).showError(it)
            }
        }


    private fun disableOfflineMode(): Completable {
        // Runs as soon as provide is called, not on subscription, because it sits outside the
        // returned Completable.
        appPrefs.setSoundEnabled(false)
        return completedCompletable()
    }
}
