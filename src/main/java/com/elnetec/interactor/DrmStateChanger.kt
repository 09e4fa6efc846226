/*
 * Toggles the DRM setting, and provide switches to the state opposite the stored flag. Turning DRM
 * off logs the change, notifies analytics, clears the stored access token and the flag, and then
 * deletes all media. The deletion runs first through PlaybackLoader and then through the media
 * store, in that order. Turning DRM on only notifies analytics and sets the flag.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.diagnostics.LogHolder
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.cache.store.MediaStore
import io.reactivex.Completable
import timber.log.Timber

class DrmStateChanger(
    private val appPrefs: PlayerSettings,
    private val appTracker: AppTracker,
    private val cachePrefs: SessionSettings,
    private val deleteAllMediaInteractor: PlaybackLoader,
    private val mediaStore: MediaStore
) : ShelfAction {

    override fun provide(): Completable = if (appPrefs.isDrmEnabled()) disableDrm() else enableDrm()

    private fun disableDrm(): Completable =
        Completable.fromCallable {
            // secondary log output is written only when it has receivers registered
            if (Timber.forest().size > 0) {
                LogHolder.log("DRM disabled")
                Timber.w("DRM disabled")
            }
            appTracker.optimizedPlaybackDisabled()
            // The token and the flag are cleared before any deletion starts, so they stay cleared
            // even if a deletion fails.
            cachePrefs.accessToken = ""
            appPrefs.setDrmEnabled(false)
        }.andThen(deleteAllMediaInteractor.provide()).andThen(mediaStore.rxDeleteAll())

    private fun enableDrm(): Completable =
        Completable.fromCallable {
            appTracker.optimizedPlaybackEnabled()
            appPrefs.setDrmEnabled(true)
        }
}
