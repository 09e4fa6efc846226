/*
 * Builds ExoPlayer MediaSource instances for each kind of audio source: legacy encrypted local
 * files, plain progressive URLs, DASH manifests with or without a stored license, and downloaded
 * content read through caches. Each method picks a data source factory and, for DRM cases, a
 * session manager from DrmSessionManagerProvider2, keeping no state between calls.
 */
package com.elnetec.domain.feature.playback.exoplayer

import android.net.Uri
import com.elnetec.domain.feature.playback.drm.DrmSessionManagerProvider2
import com.elnetec.domain.feature.playback.exo.crypt.LegacyEncryptedDataSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes
import java.io.File

/**
 * Two cache factories are injected: cacheDataSourceFactory serves the DRM download paths,
 * cacheDataSourceFactoryForAes the plain download path.
 */
class ExoMediaSourceFactory(
    private val extractorsFactory: ExtractorsFactory,
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val cacheDataSourceFactoryForAes: CacheDataSource.Factory,
    private val legacyEncryptedFileDataSourceFactory: LegacyEncryptedDataSourceFactory,
    private val drmSessionManagerProvider: DrmSessionManagerProvider2
) : MediaSourceFactory {

    /**
     * File bytes are read through legacyEncryptedFileDataSourceFactory rather than a plain file
     * source, then parsed by the shared extractors.
     */
    override fun createFileSource(legacyFile: File): MediaSource {
        return ProgressiveMediaSource
            .Factory(
                legacyEncryptedFileDataSourceFactory,
                extractorsFactory
            )
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(legacyFile)))
    }

    override fun createDashSource(manifestUrl: String): MediaSource {
        return DashMediaSource
            .Factory(httpDataSourceFactory)
            .setDrmSessionManagerProvider {
                // Even this non-keyed DASH source gets the provider's offline session manager.
                drmSessionManagerProvider.getOfflineDrmSessionManager()
            }
            .createMediaSource(
                MediaItem
                    .Builder()
                    .setUri(Uri.parse(manifestUrl))
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .build()
            )
    }

    /**
     * Streams straight over HTTP with no cache, unlike the download-based methods.
     */
    override fun createProgressiveSource(currentlyActiveUrl: String): MediaSource {
        return ProgressiveMediaSource
            .Factory(
                httpDataSourceFactory,
                extractorsFactory
            )
            .createMediaSource(MediaItem.fromUri(Uri.parse(currentlyActiveUrl)))
    }

    /**
     * Plays a downloaded DRM item with an already stored license: keyId selects the session
     * manager, offlineLicenseKeySetId names the stored key set.
     */
    override fun createOfflineDrmSource(
        downloadRequest: DownloadRequest,
        keyId: String,
        offlineLicenseKeySetId: ByteArray
    ): MediaSource {
        val drmSessionManager = drmSessionManagerProvider.getDrmSessionManager(keyId)

        // setMode must run before the manager is handed to the source; MODE_PLAYBACK with a key
        // set id makes it restore that stored license.
        drmSessionManager
            .setMode(DefaultDrmSessionManager.MODE_PLAYBACK, offlineLicenseKeySetId)

        // DownloadHelper reads the download back through the cache with this manager.
        return DownloadHelper.createMediaSource(downloadRequest, cacheDataSourceFactory, drmSessionManager)
    }

    /**
     * Non-DRM downloads use the AES cache factory, and DefaultMediaSourceFactory chooses the
     * source type from the request's media item.
     */
    override fun createDownloadSource(downloadRequest: DownloadRequest): MediaSource {
        return DefaultMediaSourceFactory(cacheDataSourceFactoryForAes, extractorsFactory)
            .createMediaSource(downloadRequest.toMediaItem())
    }

    override fun createDrmDashSource(
        manifestUrl: String,
        keyId: String,
        offlineLicenseKeySetId: ByteArray
    ): MediaSource {
        return DashMediaSource
            .Factory(httpDataSourceFactory)
            .setDrmSessionManagerProvider {
                // Each call fetches the keyId manager and puts it in playback mode with the stored
                // key set, which the MediaItem also carries.
                drmSessionManagerProvider.getDrmSessionManager(keyId).apply {
                    setMode(DefaultDrmSessionManager.MODE_PLAYBACK, offlineLicenseKeySetId)
                }
            }
            .createMediaSource(
                MediaItem
                    .Builder()
                    .setUri(Uri.parse(manifestUrl))
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .setDrmKeySetId(offlineLicenseKeySetId)
                    .build()
            )
    }

    /**
     * Downloaded DRM items without a supplied key set use the provider's offline session manager.
     */
    override fun createDownloadDrmSource(downloadRequest: DownloadRequest): MediaSource {
        return DownloadHelper.createMediaSource(
            downloadRequest,
            cacheDataSourceFactory,
            drmSessionManagerProvider.getOfflineDrmSessionManager()
        )
    }
}
