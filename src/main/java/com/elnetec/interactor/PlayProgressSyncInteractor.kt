/*
 * Fetches the remote playback position for the stored refresh token and seeks the player to it
 * when it looks like new progress from another device. With an empty token, nothing is fetched.
 * Before MediaControls is touched, the fetched progress is checked against the progress stored
 * locally for that token and against the cast session state. The fetched value is then discarded,
 * so the Completable only reports whether the fetch succeeded or failed.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.cast.CastConnection
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.network.api.ContentRepository
import com.elnetec.cache.store.PlayProgressStore
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.bundle.completedCompletable
import io.reactivex.Completable

class PlayProgressSyncInteractor(
    private val cachePrefs: SessionSettings,
    private val appPrefs: PlayerSettings,
    private val mainApiService: ContentRepository,
    private val playProgressStore: PlayProgressStore,
    private val playerController: MediaControls,
    private val castDeviceManager: CastConnection
) : Navigator {

    override fun provide(): Completable {
        val token = cachePrefs.refreshToken
        return if (token == "") {
            completedCompletable()
        } else {
            mainApiService
                .getPlaybackProgress(token)
                .doOnSuccess {
                    // Progress whose device_id equals the stored device id is treated as coming from
                    // this device and never seeked to.
                    val differentDevice = it.device_id != appPrefs.getDeviceId()
                    val progress = it.position
                    val storedProgress = playProgressStore.get(token)

                    // True when nothing is stored or when the stored overall progress differs. For
                    // example, stored 5000 and remote 5000 gives false, so there is no seek.
                    val positionChanged =
                        storedProgress?.let { progress != it.overallProgressInMs } != false
                    // A zero position with a null device id is not treated as real progress.
                    val isLegitProgress = it.position != 0 || it.device_id != null

                    val fromCast = it.device_id == "Chromecast2.0"
                    val castActive = castDeviceManager.isActive

                    // Progress reported by that cast device is skipped while a cast session is
                    // active, since all four checks must hold before seeking.
                    if (differentDevice && positionChanged && isLegitProgress && !(fromCast && castActive)) {
                        playerController.setPositionInPlaylist(it.position)
                    }
                }
                .ignoreElement()
        }
    }
}
