/*
 * Refreshes licences of downloaded media and deletes downloads whose audiobook lacks a full
 * licence, at most once per twelve hours unless forced. execute only decides whether to run, while
 * deleteDownloadedMedia reads the stored downloads, fetches licence info for each distinct
 * audiobook, refreshes DRM licences for the DASH manifests, and then deletes media of audiobooks
 * without a full licence. The last-refresh timestamp in SessionSettings is shared state: it is
 * written only when the whole chain completes, so a failed run leaves the next call still due.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.bundle.completedCompletable
import com.elnetec.bundle.toMediaId
import com.elnetec.bundle.asSingle as toSingle
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DownloadsCleanupInteractor(
    private val downloadedMediaStore: DownloadedMediaDao,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val refreshDrmLicenseInteractor: ParamsCompletableUseCase,
    private val cachePrefs: SessionSettings,
    private val deleteAudiobooksMediaInteractor: DeleteMediaCommand
) : PlaybackEventCommand {

    override fun execute(param: RefreshDownloadedFilesLicensesParam): Completable {
        // Example: a refresh 13 hours ago gives 46,800,000 ms elapsed, which is above the
        // 43,200,000 ms limit, so a refresh is due; exactly 12 hours is not above it, so nothing
        // runs.
        val refreshDue =
            System.currentTimeMillis() - cachePrefs.licensesRefreshedAt > TimeUnit.HOURS.toMillis(12L)
        return if (!param.forceRefresh && !refreshDue) completedCompletable() else deleteDownloadedMedia()
    }

    /**
     * The steps run strictly in order: licence info is fetched with its flag set to true, DRM
     * refresh starts after that succeeds, and deletion only starts once the DRM refresh completes.
     * An error at any step ends the chain and skips the timestamp update. With no stored
     * downloads, each batch call receives an empty list.
     */
    fun deleteDownloadedMedia(): Completable =
        Single
            .fromCallable {
                val mediaIds = downloadedMediaStore
                    .getAll()
                    .map { it.mediaUri.toMediaId() }
                // distinct makes an audiobook with several downloaded files produce a single
                // licence request.
                val audiobookIds = mediaIds
                    .map { it.audiobookId }
                    .distinct()
                // Only DASH ids carry a manifest URL, so other media ids add nothing to the DRM
                // refresh.
                val manifestUrls = mediaIds
                    .filter { it is DashId }
                    .map { (it as DashId).dashId }
                audiobookIds to manifestUrls
            }
            .flatMap { (audiobookIds, manifestUrls) ->
                getAudiobookLicenseInfoInteractor
                    .executeAll(audiobookIds.map { GetAudiobookLicenseInfoParam(it, true) })
                    .map { it to manifestUrls }
            }
            .flatMap { (audiobookLicenseInfos, manifestUrls) ->
                refreshDrmLicenseInteractor
                    .create(manifestUrls.map { RefreshDrmLicenseParam(it) })
                    .andThen(audiobookLicenseInfos.toSingle())
            }
            .flatMapCompletable { audiobookLicenseInfos ->
                deleteAudiobooksMediaInteractor.create(
                    audiobookLicenseInfos
                        .filter { !it.audiobookUsedLicenseType.isFullLicense() }
                        .map { it.audiobookId }
                        .map { DeleteAudiobooksMediaParam(it, null) }
                )
            }
            .doOnComplete { cachePrefs.licensesRefreshedAt = System.currentTimeMillis() }
}
