/*
 * Turns a download request into an ExoPlayer Downloader, choosing the downloader by the content
 * type inferred from the request's URI and MIME type. Progressive media and DASH each receive
 * their own CacheDataSource.Factory, so the two kinds can use separate cache setups.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.Downloader
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.dash.offline.DashDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

class CacheDownloaderFactory(
    private val cacheDataSourceFactoryForDash: CacheDataSource.Factory,
    private val cacheDataSourceFactoryForProgressive: CacheDataSource.Factory
) : ExoDownloaderFactory {
    override fun createDownloader(request: DownloadRequest): Downloader {
        val mediaItem = request.toMediaItem()
        // Inference prefers the MIME type and otherwise looks at the URI's extension; for example,
        // a .mpd URI gives 0 and a plain .mp3 URI gives 4.
        return when (val contentType = Util.inferContentTypeForUriAndMimeType(request.uri, request.mimeType)) {
            // content type "other": progressive media
            4 -> {
                ProgressiveDownloader(mediaItem, cacheDataSourceFactoryForProgressive)
            }
            // content type DASH
            0 -> {
                DashDownloader(mediaItem, cacheDataSourceFactoryForDash)
            }
            else -> {
                // Any other inferred type, such as HLS, ends here, and the exception reaches the
                // caller instead of a downloader.
                throw IllegalArgumentException("Unsupported content type: $contentType")
            }
        }
    }
}
