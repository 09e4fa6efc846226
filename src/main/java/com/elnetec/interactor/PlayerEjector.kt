/*
 * Reacts to a storage eject. When the ejected path equals the player's stored storage path, it
 * stops playback, pauses all downloads and then shows the storage-ejected dialog. The comparison
 * and the actions run only when the returned Completable is subscribed, so an unsubscribed result
 * does nothing.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class PlayerEjector(
        private val exoDownloadServiceController: ExoDownloadController,
        private val dialogNavigator: DialogView,
        private val appPrefs: PlayerSettings,
        private val playerController: MediaControls
) : PlayerStopQuery {
    override fun execute(param: HandleStorageEjectedParam) = Completable.fromCallable {
        // Only an eject of the path held in appPrefs.getStoragePath() stops anything. Any other path
        // completes without effect.
        if (param.ejectedStoragePath == appPrefs.getStoragePath()) {
            playerController.stop()
            exoDownloadServiceController.pauseAll()
            dialogNavigator.showStorageEjected()
        }
    }
}
