/*
 * On subscription, gathers audiobook ids from the download index and from the stored
 * downloaded-media rows. It then passes one deletion parameter per id, each tagged with the
 * settings source, to the delete command as a single batch. Nothing runs until the returned
 * Completable is subscribed.
 */
package com.elnetec.interactor

import com.elnetec.bundle.toMediaId
import com.elnetec.bundle.toMediaIdSafely
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.source.notification.type.PlaybackControlSource
import io.reactivex.Completable
import io.reactivex.Single

class DownloadedMediaCleaner(
    private val exoDownloadIndexWrapper: DownloadIndexReader,
    private val downloadedMediaStore: DownloadedMediaDao,
    private val deleteAudiobooksMediaInteractor: DeleteMediaCommand
) :
    PlaybackLoader {

    override fun provide(): Completable = Single.fromCallable {
        val downloadedMedia = exoDownloadIndexWrapper.getAllIds()
        val downloadedMediaBasedOnDownloadedUriStore = downloadedMediaStore.getAll()
            .map { it.mediaUri }
        // Ids from both sources are appended without de-duplication, so an audiobook found in both
        // appears twice. Index ids whose safe conversion yields null are dropped, as are entries
        // with no audiobook id.
        val audiobooksIdsToDelete = mutableListOf<String>()
        audiobooksIdsToDelete += downloadedMedia
            .mapNotNull { it.toMediaIdSafely()?.audiobookId }
            .toList()
        audiobooksIdsToDelete += downloadedMediaBasedOnDownloadedUriStore
            .mapNotNull { it.toMediaId().audiobookId }
            .toList()
        return@fromCallable audiobooksIdsToDelete.toList()
    }.flatMapCompletable { audiobookIdsToDelete ->
        val params = audiobookIdsToDelete.map { DeleteAudiobooksMediaParam(it, PlaybackControlSource.SETTINGS) }
        return@flatMapCompletable deleteAudiobooksMediaInteractor.create(params)
    }
}
