/*
 * Builds the PlaybackSource for a media item and prefers a local copy over streaming. execute
 * parses the URI into a MediaLocator and asks getOfflinePlayRequest for an Optional offline
 * source. Its fallback, offlineWifiCheck, gates on stream allowance before playRequestFor resolves
 * an online URL through mediaUrlResolver. Offline lookups read the Dash store, the DRM license
 * cache, the downloaded-media store and the download index. A request without a full license skips
 * them all.
 */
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
import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.elnetec.cache.store.DashDao
import com.elnetec.cache.store.DownloadedMediaDao
import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.ui.dialog.DialogView
import com.elnetec.util.Optional
import com.elnetec.util.empty
import com.elnetec.bundle.switchToNonOptionalIfNotPresent
import com.elnetec.bundle.toMediaId
import com.elnetec.bundle.asSingle as toSingle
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
     * dialogNavigator.showWifiStreaming() before the error reaches the subscriber.
     */
    override fun execute(param: GetPlayRequestParam): Single<PlaybackSource> {
        // Both the offline Single and the fallback Single are built here, but the Wi-Fi check
        // inside the fallback only runs if the fallback is subscribed.
        return param.mediaUri.toMediaId().let { mediaId ->
            getOfflinePlayRequest(mediaId, param.isFullLicense)
                .switchToNonOptionalIfNotPresent(offlineWifiCheck(mediaId, param.isFullLicense))
        }.doOnError { if (it is StreamingWaitsForWifiException) dialogNavigator.showWifiStreaming() }
    }

    /**
     * The allowance check is deferred to subscription. Only NOT_ALLOWED_NO_WIFI blocks; any other
     * status completes, and andThen then subscribes to the online request. Because the exception
     * ends the Completable, no online request is subscribed when Wi-Fi is required.
     */
    private fun offlineWifiCheck(mediaId: MediaLocator, isFullLicense: Boolean): Single<PlaybackSource> {
        return Completable.fromCallable {
            if (downloadEnvironmentManager.getStreamAllowanceStatus() == DownloadAllowanceStatus.NOT_ALLOWED_NO_WIFI) {
                throw StreamingWaitsForWifiException()
            }
        }.andThen(playRequestFor(mediaId, isFullLicense))
    }

    /**
     * When fullLicense is false, this returns an empty Optional without touching storage, so
     * execute goes online. Otherwise it picks a lookup by MediaLocator subtype. An unrecognised
     * subtype throws here, at call time, rather than as an error inside the returned Single.
     */
    fun getOfflinePlayRequest(mediaId: MediaLocator, fullLicense: Boolean): Single<Optional<PlaybackSource>> {
        return when {
            !fullLicense -> empty<PlaybackSource>().toSingle()
            mediaId is DashId -> dashPlayRequest(mediaId)
            mediaId is AudioFileId -> downloadPlayRequest(mediaId)
            mediaId is TrackId -> trackDownloadPlayRequest(mediaId)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * An offline source needs both a Dash record and a completed download for the URI; if either
     * is missing, the result is empty. Widevine-protected content also needs a cached license
     * under dash.keyId, and without one the result is empty too, which sends execute to the online
     * path.
     */
    private fun dashPlayRequest(mediaId: DashId): Single<Optional<PlaybackSource>> {
        return Single.fromCallable {
            val dash = dashStore.get(mediaId.dashId)
            if (dash != null) {
                val download = exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)
                if (download != null) {
                    return@fromCallable if (dash.isUrlWidevineProtected) {
                        val license = drmLicenseStore.get(dash.keyId)
                        license?.let {
                            PlaybackSource.OfflineDashWidevine(mediaId, download.request, dash.keyId, license.offlineLicenseKeySetId).ofNullable<PlaybackSource>()
                        } ?: empty<PlaybackSource>()
                    } else {
                        PlaybackSource.OfflineDashUnencrypted(mediaId, download.request).ofNullable<PlaybackSource>()
                    }
                }
            }
            return@fromCallable empty<PlaybackSource>()
        }
    }

    /**
     * Only a completed download counts; an unfinished or absent one yields empty.
     */
    private fun downloadPlayRequest(mediaId: AudioFileId): Single<Optional<PlaybackSource>> {
        return Single.fromCallable {
            exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)?.let {
                PlaybackSource.Offline(mediaId, it.request).ofNullable<PlaybackSource>()
            } ?: empty<PlaybackSource>()
        }
    }

    /**
     * Uses the same subtype dispatch as getOfflinePlayRequest. Only DashId passes fullLicense on,
     * and an unknown subtype throws at call time.
     */
    private fun playRequestFor(mediaId: MediaLocator, fullLicense: Boolean): Single<PlaybackSource> {
        return when (mediaId) {
            is AudioFileId -> resolveMediaUrlForPlay(mediaId)
            is TrackId -> resolveTrackUrl(mediaId)
            is DashId -> resolveDashRequest(mediaId, fullLicense)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps the resolver's source to the matching online DASH PlaybackSource. A licensed manifest
     * carries keyId and offlineLicenseKeySetId; a plain manifest carries only the URL. The when is
     * used as a value with no else, so Kotlin requires these two branches to cover every source
     * type.
     */
    private fun resolveDashRequest(mediaId: DashId, fullLicense: Boolean): Single<PlaybackSource> {
        return mediaUrlResolver.getUrlSource(mediaId, fullLicense).map { source ->
            when (source) {
                is LicensedManifestSource -> PlaybackSource.OnlineDashWidevine(mediaId, source.manifestUrl, source.keyId, source.offlineLicenseKeySetId)
                is ManifestUrlSource -> PlaybackSource.OnlineDashUnencrypted(mediaId, source.manifestUrl)
            }
        }
    }

    /**
     * The legacy file path is checked first, and a recorded path whose file still exists wins. A
     * missing record, a null path or a deleted file gives null, which falls through to a completed
     * download in the index, and only then to empty.
     */
    private fun trackDownloadPlayRequest(mediaId: TrackId): Single<Optional<PlaybackSource>> {
        return Single.fromCallable {
            downloadedMediaStore.get(mediaId.uri)?.legacyTrackFilePath?.let {
                val file = File(it)
                if (file.exists()) {
                    PlaybackSource.OfflineLegacy(mediaId, file).ofNullable<PlaybackSource>()
                } else {
                    null
                }
            }
                ?: exoDownloadIndexWrapper.getCompletedDownload(mediaId.uri)?.let {
                    PlaybackSource.Offline(mediaId, it.request).ofNullable<PlaybackSource>()
                }
                ?: empty<PlaybackSource>()
        }
    }

    /**
     * Resolves with ResolveType.FOR_PLAYER and wraps the returned expirableUrl in
     * PlaybackSource.Online.
     */
    private fun resolveMediaUrlForPlay(mediaId: AudioFileId): Single<PlaybackSource> {
        return mediaUrlResolver.getExpirableUrlSource(mediaId, ResolveType.FOR_PLAYER).map { audioFileAvailableMedia ->
            PlaybackSource.Online(mediaId, audioFileAvailableMedia.expirableUrl)
        }
    }

    /**
     * Same wrapping as for audio files, but the track URL comes from getOfflineDownload instead of
     * getExpirableUrlSource.
     */
    private fun resolveTrackUrl(mediaId: TrackId): Single<PlaybackSource> {
        return mediaUrlResolver.getOfflineDownload(mediaId, ResolveType.FOR_PLAYER).map { trackAvailableMedia ->
            PlaybackSource.Online(mediaId, trackAvailableMedia.expirableUrl)
        }
    }
}
