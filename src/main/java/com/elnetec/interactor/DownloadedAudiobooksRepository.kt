/*
 * Builds the list of downloaded audiobooks that can be cleared. It reads all stored downloads and
 * derives the distinct audiobook ids. For each id it zips product data with media infos into an
 * optional element, then gathers these into one list and removes the empty ones.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.util.Optional
import com.elnetec.bundle.toMediaId
import com.elnetec.bundle.zipToList
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class DownloadedAudiobooksRepository(
    private val downloadedMediaStore: DownloadedMediaDao,
    private val getProductInteractor: GetProductInteractor,
    private val getAudiobookMediaInfosInteractor: ItemsUseCase
) : ClearDownloadedCommand {

    /**
     * Both the product Single and the media-info Single must succeed, because an error in either
     * fails this Single.
     */
    private fun elementFor(audiobookId: String): Single<Optional<ClearDownloadedElement>> =
        getAudiobookMediaInfosInteractor.execute(GetAudiobookMediaInfosParam(audiobookId))
            .let { mediaInfosObs ->
                Single.zip(
                    getProductInteractor.get(audiobookId),
                    mediaInfosObs,
                    ClearDownloadedElementZipper(audiobookId)
                )
            }

    override fun provide(): Single<List<ClearDownloadedElement>> = Single.fromCallable(Callable {
        // The DAO read runs lazily on subscription. distinct keeps one entry per audiobook when
        // several media files map to the same id.
        downloadedMediaStore.getAll()
            .map { it.mediaUri.toMediaId().audiobookId }
            .distinct()
    }).flatMap(Function<List<String>, Single<List<ClearDownloadedElement>>> { downloadedAudiobookIds ->
        downloadedAudiobookIds.map { elementFor(it) }
            .zipToList()
            .map(NonNullElementsMapper)
    })


}
