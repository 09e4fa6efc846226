/*
 * Rewrites a DataSpec's uri before ExoPlayer opens it. If the uri string parses as a media id, the
 * source provider looks up the real url, the calling thread waits for the result, and a copy of
 * the spec with that url is returned. Any other uri passes through unchanged.
 */
package com.elnetec.domain.feature.playback.exo.download

import android.net.Uri
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.bundle.toMediaIdSafely
import com.google.android.exoplayer2.upstream.DataSpec
import timber.log.Timber

/**
 * Transforms a [DataSpec] synchronously so that its media id uri is replaced by the resolved url.
 */
class MediaUrlDataSpecResolver(
    private val mediaUrlResolver: DownloadSourceProvider
) : MediaUrlResolverWrapper {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val dataSpecUri = dataSpec.uri.toString()
        if (Timber.forest().size > 0) {
            Timber.v("resolveDataSpec [dataSpecUri: $dataSpecUri]")
        }

        return dataSpecUri.toMediaIdSafely().let {
            if (it != null) {
                // Each id kind has its own lookup. DASH ids resolve to a manifest url with true as
                // the second argument, while audio file and track ids resolve to an expirable url
                // for the downloader. blockingGet holds this thread until the lookup ends and
                // throws if the lookup fails.
                val resolvedUriString = when (it) {
                    is DashId -> mediaUrlResolver.getUrlSource(
                        it,
                        true
                    ).map { it.manifestUrl }
                    is AudioFileId -> mediaUrlResolver.getExpirableUrlSource(
                        it,
                        ResolveType.FOR_DOWNLOADER
                    ).map { it.expirableUrl.url }
                    is TrackId -> mediaUrlResolver.getOfflineDownload(
                        it,
                        ResolveType.FOR_DOWNLOADER
                    ).map { it.expirableUrl.url }
                }.blockingGet()

                // Here, we simply change the uri that exo has given us
                if (Timber.forest().size > 0) {
                    Timber.v("resolveDataSpec [dataSpecUri: $dataSpecUri] [resolvedUriString: $resolvedUriString]")
                }
                dataSpec.withUri(Uri.parse(resolvedUriString))
            } else {
                // Any uri that toMediaIdSafely cannot turn into a media id is returned as it is.
                dataSpec
            }
        }
    }
}
