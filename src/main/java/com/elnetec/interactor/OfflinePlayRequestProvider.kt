package com.elnetec.interactor

import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.domain.error.exception.StreamingWaitsForWifiException
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.domain.feature.playback.exo.download.DownloadSourceProvider
import com.elnetec.domain.feature.playback.exo.download.LicensedManifestSource
import com.elnetec.domain.feature.playback.exo.download.ManifestUrlSource
import com.elnetec.domain.feature.playback.exo.download.ResolveType
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.domain.feature.playback.exoplayer.request.PlayRequest
import com.elnetec.cache.store.DashDao
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.ui.dialog.DialogView
import com.elnetec.util.Optional
import com.elnetec.util.empty
import com.elnetec.util.extensions.switchToNonOptionalIfNotPresent
import com.elnetec.util.extensions.toMediaId
import com.elnetec.util.extensions.toSingle
import com.elnetec.util.ofNullable
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class OfflinePlayRequestProvider(
    private val downloadedMediaStore: DownloadedMediaDao,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val drmLicenseStore: DrmLicenseCache,
    private val dashStore: DashDao,
    private val exoDownloadIndexWrapper: DownloadIndexReader,
    private val mediaUrlResolver: DownloadSourceProvider,
    private val dialogNavigator: DialogView
) : PlaybackQuery {

    /**
     * Tries the downloaded copy first. Only when none is found does it check Wi-Fi and resolve an
     * online request. A StreamingWaitsForWifiException from that path also calls
     * dialogNavigator.showSearchResults() before the error reaches the subscriber.
     */
    override fun getOfflinePlayRequest2(param: GetPlayRequestParam): Single<PlayRequest> {
        return param.mediaUri.toMediaId().let { mediaId ->
            getOfflinePlayRequest(mediaId, param.fullLicense)
                .switchToNonOptionalIfNotPresent(offlineWifiCheck(mediaId, param.fullLicense))
        }.doOnError { if (it is StreamingWaitsForWifiException) dialogNavigator.showSearchResults() }
    }

    /**
     * The status is read when the Single is subscribed, not when it is built. So it only runs when
     * no offline request was found. NOT_ALLOWED_NO_WIFI fails the stream before any URL is
     * resolved.
     */
    private fun offlineWifiCheck(mediaId: MediaLocator, isFullLicense: Boolean): Single<PlayRequest> {
        return Completable.fromCallable {
            if (downloadEnvironmentManager.streamAllowanceStatus == DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI) {
                throw StreamingWaitsForWifiException()
            }
        }.andThen(playRequestFor(mediaId, isFullLicense))
    }

    /**
     * Without a full license the result is always empty, so playback goes online. An unknown
     * locator type throws here directly, not through the returned Single.
     */
    fun getOfflinePlayRequest(mediaId: MediaLocator, fullLicense: Boolean): Single<Optional<PlayRequest>> {
        return when {
            !fullLicense -> empty<PlayRequest>().toSingle()
            mediaId is DashId -> dashPlayRequest(mediaId)
            mediaId is AudioFileId -> downloadPlayRequest(mediaId)
            mediaId is TrackId -> trackDownloadPlayRequest(mediaId)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Empty when there is no stored dash, no completed download, or the dash is Widevine-protected
     * but no license is cached for its keyId.
     */
    private fun dashPlayRequest(mediaId: DashId): Single<Optional<PlayRequest>> {
        return Single.fromCallable {
            val dash = dashStore.get(mediaId.dashId)
            if (dash != null) {
                val download = exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)
                if (download != null) {
                    return@fromCallable if (dash.isUrlWidevineProtected) {
                        val license = drmLicenseStore.get(dash.keyId)
                        license?.let {
                            PlayRequest.OfflineDashWidevine(mediaId, download.request, dash.keyId, license.offlineLicenseKeySetId).ofNullable<PlayRequest?>()
                        } ?: empty<PlayRequest?>()
                    } else {
                        PlayRequest.OfflineDashUnencrypted(mediaId, download.request).ofNullable<PlayRequest?>()
                    }
                }
            }
            return@fromCallable empty<PlayRequest>()
        }
    }

    /**
     * Only a completed download counts. Partial downloads give an empty result.
     */
    private fun downloadPlayRequest(mediaId: AudioFileId): Single<Optional<PlayRequest>> {
        return Single.fromCallable {
            exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)?.let {
                PlayRequest.Offline(mediaId, it.request).ofNullable<PlayRequest?>()
            } ?: empty<PlayRequest?>()
        }
    }

    /**
     * fullLicense only affects dash sources. Audio files and tracks resolve the same way either
     * way.
     */
    private fun playRequestFor(mediaId: MediaLocator, fullLicense: Boolean): Single<PlayRequest> {
        return when (mediaId) {
            is AudioFileId -> resolveMediaUrlForPlay(mediaId)
            is TrackId -> resolveTrackUrl(mediaId)
            is DashId -> resolveDashRequest(mediaId, fullLicense)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun resolveDashRequest(mediaId: DashId, fullLicense: Boolean): Single<PlayRequest> {
        return mediaUrlResolver.getUrlSource(mediaId, fullLicense).map { source ->
            when (source) {
                is LicensedManifestSource -> PlayRequest.OnlineDashWidevine(mediaId, source.url, source.keyId, source.offlineLicenseKeySetId)
                is ManifestUrlSource -> PlayRequest.OnlineDashUnencrypted(mediaId, source.url)
            }
        }
    }

    /**
     * A legacy file wins if its path is recorded and the file still exists. A recorded path whose
     * file is gone falls through to the download index, then to empty.
     */
    private fun trackDownloadPlayRequest(mediaId: TrackId): Single<Optional<PlayRequest>> {
        return Single.fromCallable {
            downloadedMediaStore.get(mediaId.uri)?.legacyTrackFilePath?.let {
                val file = File(it)
                if (file.exists()) {
                    PlayRequest.OfflineLegacy(mediaId, file).ofNullable<PlayRequest?>()
                } else {
                    null
                }
            }
                ?: exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)?.let {
                    PlayRequest.Offline(mediaId, it.request).ofNullable<PlayRequest?>()
                }
                ?: empty<PlayRequest?>()
        }
    }

    private fun resolveMediaUrlForPlay(mediaId: AudioFileId): Single<PlayRequest> {
        return mediaUrlResolver.getExpirableUrlSource(mediaId, ResolveType.FOR_PLAYER).map { audioFileAvailableMedia ->
            PlayRequest.Online(mediaId, audioFileAvailableMedia.expirableUrl)
        }
    }

    private fun resolveTrackUrl(mediaId: TrackId): Single<PlayRequest> {
        return mediaUrlResolver.getOfflineDownload(mediaId, ResolveType.FOR_PLAYER).map { trackAvailableMedia ->
            PlayRequest.Online(mediaId, trackAvailableMedia.expirableUrl)
        }
    }
}
