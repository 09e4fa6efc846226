/*
 * Builds a DownloadStateMap of per-file download info for one audiobook. execute fetches the
 * audiobook's used media container and branches on its kind: tracks, a single dash stream or audio
 * files. It turns each item into a MediaInfo keyed by a media URI built from the audiobook and
 * item ids. Each MediaInfo carries the declared size and, when known, the current download info.
 * That info is looked up first in the downloaded-media store and then in the ExoPlayer download
 * index. The resulting list goes into DownloadStateMap together with the schedulers, file storage
 * and change relay.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.bundle.toMediaDownloadInfo
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.Tracks
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.download.info.DownloadState
import com.elnetec.download.info.DownloadStateMap
import com.elnetec.download.info.MediaInfoMap
import com.elnetec.download.info.MediaDownloadInfo
import com.elnetec.download.info.MediaInfo
import com.elnetec.source.relay.RelayBase.DownloadStateRelay
import com.elnetec.storage.CacheStorage
import com.google.android.exoplayer2.offline.DownloadManager
import io.reactivex.Single

/**
 * schedulersProvider is typed through an import alias of NotificationEvents and is only passed on
 * to DownloadStateMap.
 */
class MediaDownloadInfoProvider(
    private val schedulersProvider: SchedulersProvider,
    private val getUsedMediaContainerInteractor: GetUsedMediaContainerInteractor,

    private val exoDownloadIndexWrapper: DownloadIndexReader,
    private val downloadedMediaStore: DownloadedMediaDao,
    private val downloadManager: DownloadManager,
    private val filesManager: CacheStorage,
    private val mediaDownloadInfoChanged: DownloadStateRelay
) : ItemsUseCase {

    /**
     * A record in the downloaded-media store takes precedence and is reported as Completed at 100
     * percent with the stored size. Otherwise the ExoPlayer download index is consulted, and a URI
     * unknown to both sources yields null.
     */
    private fun findMediaDownloadInfo(mediaUri: String): MediaDownloadInfo? {
        val downloadedMedialInfo = downloadedMediaStore.get(mediaUri)
        if (downloadedMedialInfo != null) {
            return MediaDownloadInfo(
                mediaUri = mediaUri,
                downloadState = DownloadState.Completed,
                downloadedSizeInB = downloadedMedialInfo.sizeInB,
                percentDownloaded = 100f
            )
        }
        // The index entry is converted together with the download manager's notMetRequirements, so
        // the result reflects the manager's current requirement state as well as the entry.
        val exoDownloadInfo = exoDownloadIndexWrapper.getDownload(mediaUri)
        if (exoDownloadInfo != null)
            return exoDownloadInfo.toMediaDownloadInfo(downloadManager.notMetRequirements)
        return null
    }

    /**
     * Combines the size declared by the media container with whatever findMediaDownloadInfo
     * reports; mediaDownloadInfo stays null when neither source knows the URI.
     */
    private fun createMediaDownloadInfo(mediaUri: String, declaredSizeInB: Long): MediaInfo {
        return MediaInfo(
            mediaUri = mediaUri,
            declaredSizeInB = declaredSizeInB,
            mediaDownloadInfo = findMediaDownloadInfo(mediaUri)
        )
    }

    /**
     * One MediaInfo per audio file, each URI built from the audiobook id, the container id and the
     * file id. If items is null, the !! throws inside the map step, so the Single emits an error.
     */
    private fun createAudioFileInfos(audiobookId: String, audioFiles: AudioFiles): List<MediaInfo> =
        audioFiles.items!!.map {
            createMediaDownloadInfo(
                mediaUri = AudioFileId(audiobookId, audioFiles.id, it.id).uri,
                declaredSizeInB = it.sizeInB
            )
        }

    /**
     * A dash container counts as one media item, so this list always holds exactly one MediaInfo,
     * keyed by audiobook id and dash id.
     */
    private fun createDashInfos(audiobookId: String, dash: Dash): List<MediaInfo> =
        listOf(
            createMediaDownloadInfo(
                mediaUri = DashId(audiobookId, dash.id).uri,
                declaredSizeInB = dash.sizeInB
            )
        )

    /**
     * One MediaInfo per track. Unlike audio files, the track URI uses only the audiobook id and
     * the track id; items must be non-null or the !! throws.
     */
    private fun createTrackInfos(audiobookId: String, tracks: Tracks): List<MediaInfo> =
        tracks.items!!.map {
            createMediaDownloadInfo(
                mediaUri = TrackId(audiobookId, it.id).uri,
                declaredSizeInB = it.sizeInB
            )
        }

    /**
     * Every lookup runs synchronously inside map, so a Tracks container with three items means
     * three store or index lookups per call. Any container type besides the three handled raises
     * IllegalStateException through error, and the Single emits it as an error.
     */
    override fun execute(param: GetAudiobookMediaInfosParam): Single<MediaInfoMap> {
        val audiobookId = param.audiobookId
        return getUsedMediaContainerInteractor.get(audiobookId)
            .map { media ->
                val mediaInfos = when (media) {
                    is Tracks -> createTrackInfos(audiobookId, media)
                    is Dash -> createDashInfos(audiobookId, media)
                    is AudioFiles -> createAudioFileInfos(audiobookId, media)
                    else -> error("Unrecognized MediaContainer $media")
                }
                // The list is returned as the MediaInfoMap, wrapped with the schedulers, file
                // storage and relay that DownloadStateMap needs.
                DownloadStateMap(
                    mediaInfos = mediaInfos,
                    schedulersProvider = schedulersProvider,
                    filesManager = filesManager,
                    mediaDownloadInfoChanged = mediaDownloadInfoChanged
                )
            }
    }
}
