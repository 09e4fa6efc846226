/*
 * Builds an ExoPlayer DownloadManager over the given download index and downloader factory, then
 * keeps its run conditions in step with two user settings. The Wi-Fi and power preferences are
 * merged by RequirementsCombiner, and each merged value is written to the manager by
 * RequirementsApplier in a subscription started through executeObservable.
 */
package com.elnetec.domain.feature.playback.exo.download

import android.content.Context
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.source.notification.NotificationEvents
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.scheduler.Requirements
import com.elnetec.bundle.execute as executeObservable
import io.reactivex.Observable

class ExoDownloadManagerFactory(
    private val context: Context,
    private val schedulersProvider: NotificationEvents,
    private val appPrefs: PlayerSettings,
    private val downloadIndex: WritableDownloadIndex,
    private val exoDownloaderFactory: ExoDownloaderFactory,
    private val exoDownloadManagerListener: DownloadManagerListener
) : DownloadManagerProvider {

    /**
     * combineLatest first emits once both preferences have produced a value, then again whenever
     * either changes.
     */
    private fun requirementsObservable(): Observable<Requirements> = Observable.combineLatest(
        appPrefs.observeDownloadWaitForWifi(),
        appPrefs.observeDownloadWaitForPower(),
        RequirementsCombiner)

    override fun createDownloadManager(): DownloadManager {
        val downloadManager = DownloadManager(context, downloadIndex, exoDownloaderFactory)
        // Only one download runs at a time, and a failing download gets at least five retries.
        downloadManager.maxParallelDownloads = 1
        downloadManager.minRetryCount = 5
        // The subscription holds the manager, so later preference changes keep updating its
        // requirements after it is returned.
        requirementsObservable()
            .doOnNext(RequirementsApplier(downloadManager))
            .executeObservable(schedulersProvider)
        downloadManager.addListener(exoDownloadManagerListener)
        return downloadManager
    }
}
