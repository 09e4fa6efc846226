/*
 * Turns ExoPlayer download manager callbacks into per-download info events on a shared relay,
 * keyed by request id. A state change starts or stops a 600 ms polling ticker for that id, stores
 * completed downloads and republishes the download's info. Removing a download publishes null
 * info. A change in waiting for requirements shows or cancels one status notification and
 * republishes every current download. Tickers are bound in the disposables map under the request
 * id, and a new one starts only if none is bound for that id.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.download.connectivity.MediaDownloadInfoEvent
import com.elnetec.download.info.MediaDownloadInfo
import com.elnetec.notification.DownloadNotificationFactory
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.data.memory.entity.DownloadedMedia
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.bundle.applySchedulers
import com.elnetec.bundle.toMediaDownloadInfo
import com.elnetec.bundle.filterAndMapOptional as unwrapOptional
import com.elnetec.util.ofNullable as toOptional
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.elnetec.subscriptions.DisposablesMap

/**
 * Listens for download state changes as per [DownloadManagerListener] to update [DownloadStateRelay].
 * For active downloads it also runs periodical updates every 600ms to show the download progress to the subscribers.
 */
class DownloadProgressListener(
    private val appPrefs: PlayerSettings,
    private val schedulersProvider: SchedulersProvider,
    private val downloadNotificationCreator: DownloadNotificationFactory,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val mediaDownloadInfoChanged: DownloadStateRelay,
    private val downloadedMediaStore: DownloadedMediaDao
) : DownloadManagerListener, DisposableBinder {

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        exception: Exception?
    ) {
        // Checking for planted trees first skips building the log string when no logger is
        // installed; the same guard comes before every log call here.
        if (Timber.forest().size > 0) {
            Timber.d("onDownloadChanged [download.state: ${download.state}] [download.request.id: ${download.request.id}]")
        }

        // Inside this block, this is the request id, which serves as the ticker key, the store key
        // and the event key.
        with(download.request.id) {
            // Any state other than downloading stops the ticker. The downloading state starts one
            // only when none is bound for this id, so a repeated downloading callback never starts
            // a second ticker.
            if (download.state != Download.STATE_DOWNLOADING) {
                stopDownloadTicker(this)
            } else if (download.state == Download.STATE_DOWNLOADING && !isSubscribed(this)) {
                startDownloadTicker(this, downloadManager)
            }

            // Only completed downloads are stored. They are keyed by request id and saved with the
            // current storage path and the final byte count.
            if (download.state == Download.STATE_COMPLETED) {
                downloadedMediaStore.put(
                    this, DownloadedMedia(
                        this,
                        appPrefs.getStoragePath(),
                        download.bytesDownloaded
                    )
                )
            }

            // Runs for every state, so subscribers also see states that stop the ticker.
            updateDownloadNotifications(downloadManager, download)
        }
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        if (Timber.forest().size > 0) {
            Timber.v("onDownloadRemoved [download: $download]")
        }
        with(download.request.id) {
            // A null info in the event marks this id as having no download info.
            notify(this, null)
        }
    }

    override fun onDownloadsPausedChanged(
        downloadManager: DownloadManager,
        downloadsPaused: Boolean
    ) {
        if (Timber.forest().size > 0) {
            Timber.v("onDownloadsPausedChanged [downloadsPaused: $downloadsPaused]")
        }
    }

    override fun onIdle(downloadManager: DownloadManager) {
        if (Timber.forest().size > 0) {
            Timber.v("onIdle")
        }
    }

    override fun onInitialized(downloadManager: DownloadManager) {
        if (Timber.forest().size > 0) {
            Timber.v("onInitialized")
        }
    }

    override fun onRequirementsStateChanged(
        downloadManager: DownloadManager,
        requirements: Requirements,
        notMetRequirements: Int
    ) {
        if (Timber.forest().size > 0) {
            Timber.v("onRequirementsStateChanged: [isNetworkRequired: ${requirements.isNetworkRequired}] [isUnmeteredNetworkRequired: ${requirements.isUnmeteredNetworkRequired}] [isChargingRequired: ${requirements.isChargingRequired}] [notMetRequirements: ${notMetRequirements}]")
        }
    }

    override fun onWaitingForRequirementsChanged(
        downloadManager: DownloadManager,
        waitingForRequirements: Boolean
    ) {
        if (Timber.forest().size > 0) {
            Timber.d("onWaitingForRequirementsChanged [waitingForRequirements: $waitingForRequirements]")
        }

        // The notification is updated first. Every current download is then republished, because
        // its info embeds the manager's not-met requirements, which have just changed.
        updateRequirementsNotification(waitingForRequirements, downloadManager)

        downloadManager.currentDownloads.forEach {
            updateDownloadNotifications(downloadManager, it)
        }
    }

    private fun updateRequirementsNotification(
        isWaiting: Boolean,
        downloadManager: DownloadManager
    ) {
        if (isWaiting) {
            val notMetRequirementsNotification = downloadNotificationCreator.createStateNotification(
                downloadManager.notMetRequirements
            )
            // Notify and cancel share this id, so cancel removes the notification posted while
            // waiting, and a later notify replaces it.
            notificationManagerWrapper.notify(
                2138,
                notMetRequirementsNotification
            )
        } else {
            notificationManagerWrapper.cancel(
                2138
            )
        }
    }

    private fun startDownloadTicker(
        downloadId: String,
        downloadManager: DownloadManager
    ) {
        // Ticks every 600 ms, about 100 times a minute, for as long as the subscription bound
        // under downloadId lives.
        Flowable.interval(600, TimeUnit.MILLISECONDS, schedulersProvider.dismissEvents())
            // each tick is read and published on the main thread, as the manager's own callbacks are
            .applySchedulers(schedulersProvider)
            .map {
                // Each tick re-reads the manager's current list because a Download object is an
                // immutable snapshot. When the id is gone or no longer downloading, the null
                // result is wrapped for the unwrapping step to filter out.
                downloadManager.currentDownloads.firstOrNull { download ->
                    download.request.id == downloadId && download.state == Download.STATE_DOWNLOADING
                }.toOptional()
            }
            .unwrapOptional()
            .doOnNext { download ->
                if (Timber.forest().size > 0) {
                    Timber.v("periodicProgressUpdate [mediaUri ${download.request.id}]")
                }
                updateDownloadNotifications(downloadManager, download)
            }
            .bindFlowable(subId = downloadId)
    }

    private fun stopDownloadTicker(downloadId: String) {
        // Called for every non-downloading change, whether or not a ticker is bound for the id.
        unsubscribe(downloadId)
    }

    private fun updateDownloadNotifications(downloadManager: DownloadManager, download: Download) {
        if (Timber.forest().size > 0) {
            Timber.v("updateMediaDownloadInfo [mediaUri ${download.request.id}] [downloadState ${download.state}]")
        }

        // The info combines the Download with the manager's current not-met requirements, so the
        // same download can yield different info when only the requirements change.
        val downloadNotification = download.toMediaDownloadInfo(downloadManager.notMetRequirements)
        val mediaUri = download.request.id

        notify(mediaUri, downloadNotification)
    }

    private fun notify(mediaUri: String, downloadInfo: MediaDownloadInfo?) {
        // Every update, from a ticker or a callback, goes out through this one relay write.
        mediaDownloadInfoChanged.setValue(MediaDownloadInfoEvent(mediaUri, downloadInfo))
    }

    /**
     * Both the ticker's subId and stopDownloadTicker's unsubscribe use the download's request id
     * as the key here.
     */
    override val disposablesMap: DisposablesMap<String, Disposable> =
        DisposablesMap()
}
