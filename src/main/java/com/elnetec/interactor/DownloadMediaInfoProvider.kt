package com.elnetec.interactor

import com.elnetec.bundle.toMediaId
import com.elnetec.download.info.DownloadStateMap
import com.elnetec.download.info.MediaInfoMap
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.RelayBase
import com.elnetec.storage.CacheStorage
import io.reactivex.Single

class DownloadMediaInfoProvider(private val schedulersProvider: NotificationEvents,
                                private val exoDownloadIndexWrapper: DownloadIndexReader,
                                private val getAudiobooksMediaInfosInteractor: ItemsUseCase,
                                private val filesManager: CacheStorage,
                                private val mediaDownloadInfoChanged: RelayBase.DownloadStateRelay) : DownloadInfosQuery {


    /**
     * Runs on subscribe and reads only incomplete downloads. Their media ids become audiobook ids,
     * and one GetAudiobookMediaInfosParam per id is sent as a single batch. All results' values are
     * merged into one DownloadStateMap.
     */
    override fun provide(): Single<MediaInfoMap> = Single.fromCallable {
        exoDownloadIndexWrapper.getIncompleteDownloads().map { it.request.id.toMediaId().audiobookId }.distinct()
    }.flatMap { currentDownloadsAudiobookIds ->
        getAudiobooksMediaInfosInteractor.executeAll(currentDownloadsAudiobookIds.map { GetAudiobookMediaInfosParam(it) })
    }.map { mediaInfosList ->
        DownloadStateMap(mediaInfosList.flatMap { it.values }, schedulersProvider, filesManager, mediaDownloadInfoChanged)
    }


}
