/*
 * Calls UserDataSynchronizer.sync() whenever the device reports a connection or playback settles
 * into PAUSED. The two trigger streams are merged and subscribed from start(). The subscription is
 * not kept, so it is never disposed from here. One trigger does not suppress the other, so a
 * reconnect and a pause close together both run sync.
 */
package com.elnetec.di.factory2

import android.annotation.SuppressLint
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.di.sync.UserDataSynchronizer
import com.elnetec.domain.feature.playback.PlayStateManager
import com.elnetec.domain.feature.playback.state.LegacyPlaybackState
import com.elnetec.bundle.subscribeWithLogs
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SyncTrigger(
    private val schedulers: SchedulersProvider,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val playStateManager: PlayStateManager,
    private val syncManager: UserDataSynchronizer
) : SyncTriggerFeature {

    private fun createSyncTriggers(): Observable<Any> {
        return Observable.merge(
            connectionChanges(),
            playStatePausedChanges()
        )
    }

    private fun connectionChanges(): Observable<Boolean> {
        return downloadEnvironmentManager.observeConnectedState()
            .filter(ConnectionStateIdentity())
            .doOnNext(ConnectionDetectedLogger())
    }

    /**
     * Only PAUSED states pass PausedStateFilter. The 1000 ms window runs on the job
     * scheduler, not on the caller's thread.
     */
    private fun playStatePausedChanges(): Observable<LegacyPlaybackState> {
        // For example, PAUSED at 0 ms, PLAYING at 400 ms (dropped by the filter) and PAUSED at 700
        // ms give a single emission at 1700 ms, since debounce restarts its window on each PAUSED.
        return playStateManager.observePlaybackState()
            .filter(PausedStateFilter())
            .debounce(1000, TimeUnit.MILLISECONDS, schedulers.dismissEvents())
            .doOnNext(PauseDetectedLogger())
    }

    private class ConnectionStateIdentity() : io.reactivex.functions.Predicate<Boolean> {
        /**
         * Returning the value unchanged lets true through and drops false, so only connect events
         * trigger. Repeated true values each trigger, since nothing here removes duplicates.
         */
        override fun test(t: Boolean) = passThroughConnection(t)

        fun passThroughConnection(it: Boolean): Boolean {
            return it
        }
    }

    private class ConnectionDetectedLogger() : io.reactivex.functions.Consumer<Boolean> {
        override fun accept(b: Boolean) {
            Timber.e("Connection detected, triggering sync switch...")
        }
    }

    private class PausedStateFilter() : io.reactivex.functions.Predicate<LegacyPlaybackState> {
        override fun test(t: LegacyPlaybackState): Boolean {
            return t == LegacyPlaybackState.PAUSED
        }
    }

    private class PauseDetectedLogger() : io.reactivex.functions.Consumer<LegacyPlaybackState> {
        override fun accept(b: LegacyPlaybackState) {
            Timber.e("Pause detected, triggering sync switch...")
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeToSyncTriggers() {
        createSyncTriggers().subscribeWithLogs({
            syncManager.sync()
        })
    }

    override fun start() {
        subscribeToSyncTriggers()
    }
}
