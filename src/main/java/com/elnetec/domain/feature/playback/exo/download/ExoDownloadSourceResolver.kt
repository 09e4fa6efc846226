/*
 * Turns the stored record of a DASH stream, an audio file or a track into a source for playback or
 * download, each as a Single. DASH records choose between the full and sample URL, and full
 * Widevine-protected streams also load a DRM license. Audio file and track records resolve either
 * their file link or their stream link into an expiring URL.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.elnetec.cache.store.AudioFileDao
import com.elnetec.cache.store.DashDao
import com.elnetec.cache.store.TrackStore
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.interactor.DrmLicenseLoader
import com.elnetec.interactor.MediaDownloadStatusProvider
import com.elnetec.interactor.get as getDrmLicense
import com.elnetec.interactor.resolve as resolveAudiobookUrl
import io.reactivex.Single

class ExoDownloadSourceResolver(
    private val resolveExpirableUrlSafelyInteractor: MediaDownloadStatusProvider,
    private val getDrmLicenseInteractor: DrmLicenseLoader,
    private val trackStore: TrackStore,
    private val audioFileStore: AudioFileDao,
    private val dashStore: DashDao
) : DownloadSourceProvider {
    /**
     * DRM is only used when full is true, so a sample URL is always loaded as a plain manifest
     * even if the stream is marked Widevine-protected.
     */
    override fun getUrlSource(dashId: DashId, full: Boolean): Single<UrlSource> = dashStore.rxGet(dashId.dashId)
        .map(DashExtractor)
        .flatMap {
            val url = if (full) it.url else it.sampleUrl
            val urlSource = if (full && it.isUrlWidevineProtected)
                loadDrmMedia(url, it.keyId)
            else
                loadManifestMedia(url)
            urlSource
        }


    /**
     * FOR_DOWNLOADER resolves the record's file link and FOR_PLAYER its stream link; both also
     * pass the audiobook id.
     */
    override fun getExpirableUrlSource(audioFileId: AudioFileId, resolveType: ResolveType): Single<ExpirableUrlSource> =
        audioFileStore.rxGet(audioFileId.audioFileId)
            .flatMap {
                when (resolveType) {
                    ResolveType.FOR_DOWNLOADER -> resolveExpirableUrlSafelyInteractor.resolveAudiobookUrl(audioFileId.audiobookId, it.get().linkFile)
                    ResolveType.FOR_PLAYER -> resolveExpirableUrlSafelyInteractor.resolveAudiobookUrl(audioFileId.audiobookId, it.get().linkStream)

                }
            }
            .map(AvailableMediaMapper)


    /**
     * This is the same lookup as getExpirableUrlSource, but it reads the track store and wraps the
     * result as TrackMedia.
     */
    override fun getOfflineDownload(trackId: TrackId, resolveType: ResolveType): Single<TrackMedia> = trackStore.rxGet(trackId.trackId)
            .flatMap {
                when (resolveType) {
                    ResolveType.FOR_DOWNLOADER -> resolveExpirableUrlSafelyInteractor.resolveAudiobookUrl(trackId.audiobookId, it.get().linkFile)
                    ResolveType.FOR_PLAYER -> resolveExpirableUrlSafelyInteractor.resolveAudiobookUrl(trackId.audiobookId, it.get().linkStream)
                }
            }
            .map(TrackMediaMapper)

    /**
     * fromCallable builds the source only on subscription, so this path fits into the same Single
     * chain as the DRM path.
     */
    fun loadManifestMedia(manifestUrl: String): Single<ManifestUrlSource> =
        Single.fromCallable(ManifestMediaCallable(manifestUrl))

    /**
     * The resulting license is tagged with the manifest URL it was requested for.
     */
    fun loadDrmMedia(manifestUrl: String, keyId: String): Single<LicensedManifestSource> =
        getDrmLicenseInteractor.getDrmLicense(manifestUrl, keyId, false)
            .map(DrmLicenseMapper(manifestUrl))
}
