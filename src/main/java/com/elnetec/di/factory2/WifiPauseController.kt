/*
 * Pauses streaming when streaming is no longer allowed for lack of Wi-Fi. start subscribes to the
 * download environment's stream-allowance status stream and keeps only NOT_ALLOWED_NO_WIFI values.
 * It applies the schedulers from the supplied events scheduler and tells the player controller
 * that streaming lost its allowance. Nothing reaches the player until start has been called.
 */
package com.elnetec.di.factory2

import com.elnetec.source.notification.NotificationEvents as EventsScheduler
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.download.connectivity.DownloadAllowance as DownloadEnvironment
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.domain.feature.playback.MediaControls as PlayerController
import com.elnetec.bundle.applySchedulers as applySchedulersObservable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import com.elnetec.subscriptions.DisposablesMap

class WifiPauseController(private val schedulersProvider: EventsScheduler,
                          private val downloadEnvironmentManager: DownloadEnvironment,
                          private val playerController: PlayerController) : AudiobookSync, DisposableBinder {

    /**
     * Backs the disposablesMap property that DisposableBinder requires, since bindNext used in
     * start comes from that interface; this class never reads it directly.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

    /**
     * Only NOT_ALLOWED_NO_WIFI statuses pass the filter, and each one that does calls
     * streamingLostAllowance on the player, so repeated statuses call it repeatedly.
     */
    override fun start() {
        // Filtering runs before the schedulers are applied, so dropped statuses are discarded
        // before any scheduler is involved.
        downloadEnvironmentManager.observeStreamAllowanceStatus()
                .filter(NotAllowedNoWifiFilter)
                .applySchedulersObservable(schedulersProvider)
                .bindNext { playerController.streamingLostAllowance() }
    }

    /**
     * Stateless singleton, so the same predicate instance serves every start call; it compares
     * with ==, so every other status is dropped.
     */
    private object NotAllowedNoWifiFilter : Predicate<DownloadAllowanceStatus> {
        override fun test(value: DownloadAllowanceStatus) =
                value == DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI
    }
}
