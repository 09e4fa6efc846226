package com.elnetec.di.factory2

import com.elnetec.core.rx.EventsScheduler
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.core.service.download.DownloadEnvironment
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.domain.feature.playback.PlayerController
import com.elnetec.util.extensions.applySchedulersObservable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

class WifiPauseController(private val schedulersProvider: EventsScheduler,
                          private val downloadEnvironmentManager: DownloadEnvironment,
                          private val playerController: PlayerController) : AudiobookSync, DisposableBinder {

    override val disposablesMap: i.a.d<String, Disposable> = i.a.d()

    /**
     * Only NOT_ALLOWED_NO_WIFI statuses pass the filter, and each one that does calls
     * allowStreamingLoss on the player, so repeated statuses call it repeatedly.
     */
    override fun pauseOnNoWifi() {
        downloadEnvironmentManager.observeStreamAllowanceStatus()
                .filter(NotAllowedNoWifiFilter)
                .applySchedulersObservable(schedulersProvider)
                .bindNext { playerController.allowStreamingLoss() }
    }

    /**
     * A stateless singleton predicate, so one instance serves every subscription.
     */
    private object NotAllowedNoWifiFilter : Predicate<DownloadAllowanceStatus> {
        override fun test(value: DownloadAllowanceStatus) =
                value == DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI
    }
}
