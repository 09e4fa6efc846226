/*
 * Fills the map at construction, sums the declared sizes, seeds the relay with a first summary and
 * only then subscribes to the change relay. Each incoming change replaces the matching entry's
 * download info and recomputes the whole summary from all values. Callers read that summary
 * through progress or progressFlow.
 */
package com.elnetec.download.info

import com.elnetec.bundle.logD
import com.elnetec.bundle.execute as executeFlowable
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.storage.CacheStorage
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

// Media infos keyed by media URI; every download info change is applied here and
// published as an aggregated DownloadProgress.
class DownloadStateMap(
        mediaInfos: List<MediaInfo>,
        private val schedulersProvider: NotificationEvents,
        private val filesManager: CacheStorage,
        private val mediaDownloadInfoChanged: DownloadStateRelay
) : LinkedHashMap<String, MediaInfo>(), MediaInfoMap {

    init {
        putAll(mediaInfos.associateBy { it.mediaUri })
    }

    /**
     * Initializers run in declaration order, so this sees the entries put by the first init block.
     * It is computed once and not updated when entries change.
     */
    private val totalSize = values.fold(0L) { acc, info -> info.declaredSizeInB + acc }

    private val downloadProgressRelay: BehaviorRelay<DownloadProgress>
    private val progressFlowable: Flowable<DownloadProgress>

    init {
        // Seeding the relay before any change arrives means progress has a value from
        // construction. The seed needs totalSize to be set already.
        downloadProgressRelay = BehaviorRelay.createDefault(buildDownloadProgress())
        // LATEST drops intermediate summaries for slow consumers and keeps only the newest.
        progressFlowable = downloadProgressRelay.toFlowable(BackpressureStrategy.LATEST)
        // after the relay that each change updates
        subscribeToChanges()
    }

    private fun anyDownloading() = values.any { it.mediaDownloadInfo?.isCompleted == true }

    private fun anyPaused() = values.any { it.mediaDownloadInfo?.isStopped == true }

    private fun anyFailed() = values.any { it.mediaDownloadInfo?.isRemoving == true }

    private fun updateDownloadState(mediaUri: String, mediaDownloadInfo: MediaDownloadInfo?) {
        val existingMediaInfo = this[mediaUri]
        // URIs absent from the map are ignored, so a change can never add an entry.
        existingMediaInfo?.let { info ->
            logD { "updateMediaInfo [mediaUri: $mediaUri] [downloadState: ${mediaDownloadInfo?.downloadState}]" }
            this[mediaUri] = info.copy(mediaDownloadInfo = mediaDownloadInfo)
            downloadProgressRelay.accept(buildDownloadProgress())
        }
    }

    private fun buildDownloadProgress() = DownloadProgress(
            overallStatus(),
            anyFailed(),
            anyNotFailed(),
            anyDownloading(),
            notAllDownloading(),
            anyPaused(),
            !filesManager.hasMinimumFreeSpace(),
            totalSize,
            downloadedBytes()
    )

    /**
     * Picks one representative state by fixed priority: Downloading, then Queued, Failed, Stopped,
     * Completed and Removing. For example, states Completed and Queued give Queued. The result is
     * null when no state matches, as when no entry has download info.
     */
    private fun overallStatus() = values.mapNotNull { it.mediaDownloadInfo?.downloadState }.distinct().run {
        firstOrNull { it is DownloadState.Downloading }
                ?: firstOrNull { it is DownloadState.Queued }
                ?: firstOrNull { it is DownloadState.Failed }
                ?: firstOrNull { it is DownloadState.Stopped }
                ?: firstOrNull { it is DownloadState.Completed }
                ?: firstOrNull { it is DownloadState.Removing }
    }

    /**
     * Unlike totalSize, this is summed again on every rebuild.
     */
    private fun downloadedBytes() = values.fold(0L) { acc, info -> info.downloadedSizeInB + acc }

    private fun subscribeToChanges() = mediaDownloadInfoChanged.flow()
            .doOnNext {
                logD { "handleMediaDownloadInfosChanges [mediaUri: ${it.mediaUri}]" }
                updateDownloadState(it.mediaUri, it.mediaDownloadInfo)
            }
            .executeFlowable(schedulersProvider)

    private fun notAllDownloading() = values.all { it.mediaDownloadInfo?.isCompleted == true }

    private fun anyNotFailed() = values.none { it.mediaDownloadInfo?.isRemoving == false }

    override val progress: DownloadProgress
        get() = downloadProgressRelay.value!!

    override fun progressFlow(): Flowable<DownloadProgress> {
        return progressFlowable
    }
}
