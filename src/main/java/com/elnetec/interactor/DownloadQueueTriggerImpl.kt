/*
 * Reacts to inserted storage by hiding the loading dialog when the inserted path equals the saved
 * storage path, then completes with the license refresh interactor's trigger.
 */
package com.elnetec.interactor

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class DownloadQueueTriggerImpl(
    private val appPrefs: PlayerSettings,
    private val triggerDownloadQueueInteractor: LicenseRefreshInteractor,
    private val dialogNavigator: DialogView
): DownloadQueueTriggerCommand {
    override fun execute(param: HandleStorageInsertedParam): Completable =
        Completable.fromCallable {
            // A different path skips only the hide; the trigger still runs afterwards.
            if (param.insertedStoragePath == appPrefs.getStoragePath()) {
                dialogNavigator.hideLoadingDialog()
            }
        }
            .andThen(triggerDownloadQueueInteractor.trigger())
}
