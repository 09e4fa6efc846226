package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.diagnostics.LogHolder
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.MediaStore
import io.reactivex.Completable

internal class DrmStateChanger(
    private val appPrefs: PlayerSettings,
    private val appTracker: AppTracker,
    private val cachePrefs: SessionSettings,
    private val deleteAllMediaInteractor: PlaybackLoader,
    private val mediaStore: MediaStore
) : DrmStateChange {

    /**
     * Premium accounts take the disable path; all others take the enable path.
     */
    override fun changeState(): Completable = if (appPrefs.isPremium) disableDrm() else enableDrm()

    /**
     * Runs in sequence: settings and tracking first, then the loader, then store deletion. An
     * error in any step skips the steps after it.
     */
    private fun disableDrm(): Completable =
        Completable.fromCallable {
            // secondary log output is written only when it has receivers registered
            if (q.a.a.d().size > 0) {
                LogHolder.logger.log("DRM disabled")
                q.a.a.h("DRM disabled")
            }
            appTracker.trackDrmDisabled()
            cachePrefs.accessToken = ""
            appPrefs.isNotificationsEnabled = false
        }.andThen(deleteAllMediaInteractor.execute()).andThen(mediaStore.deleteAllAsCompletable())

    /**
     * Enabling only tracks the event and sets the flag. No media or token is touched.
     */
    private fun enableDrm(): Completable =
        Completable.fromCallable {
            appTracker.trackDrmEnabled()
            appPrefs.isNotificationsEnabled = true
        }
}
