/*
 * Turns an ExoPlaybackException into one of the app's PlayerException types by matching its cause
 * against the kind of PlaybackSource. The when branches run top to bottom and the first match
 * wins; anything unmatched is logged and becomes UnknownPlayerException.
 */
package com.elnetec.domain.feature.playback.exoplayer

import android.media.MediaCodec
import com.elnetec.diagnostics.LogHolder
import com.elnetec.domain.feature.playback.exo.exception.ConnectionException
import com.elnetec.domain.feature.playback.exo.exception.LegacyEncryptedFileCorruptedPlayerException
import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.exo.exception.ProbablyInvalidLicenseForcedException
import com.elnetec.domain.feature.playback.exo.exception.ResourceForbiddenPlayerException
import com.elnetec.domain.feature.playback.exo.exception.UnknownPlayerException
import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.net.HttpURLConnection
import java.net.UnknownHostException
import timber.log.Timber

class DefaultPlayerExceptionMapper : PlayerExceptionMapper {

    override fun mapException(playRequest: PlaybackSource, exception: ExoPlaybackException): PlayerException {
        // Only exception.cause is checked, except the host-lookup branch, which looks one level
        // deeper. Example: a 403 InvalidResponseCodeException gives
        // ResourceForbiddenPlayerException for any source, while a 404 does not match the
        // forbidden branch.
        return when {
            // Parse failures map to the corrupted-file exception only for OfflineLegacy sources;
            // from other sources they fall through to the later checks.
            exception.cause is ParserException && playRequest is PlaybackSource.OfflineLegacy ->
                LegacyEncryptedFileCorruptedPlayerException(playRequest)
            exception.cause is MediaCodec.CryptoException && playRequest is PlaybackSource.OnlineDashWidevine ->
                ProbablyInvalidLicenseForcedException(
                    playRequest,
                    playRequest.keyId
                )
            // Same as the online branch above, using the offline source's keyId.
            exception.cause is MediaCodec.CryptoException && playRequest is PlaybackSource.OfflineDashWidevine ->
                ProbablyInvalidLicenseForcedException(
                    playRequest,
                    playRequest.keyId
                )
            exception.cause is HttpDataSource.InvalidResponseCodeException && (exception.cause as HttpDataSource.InvalidResponseCodeException).responseCode == HttpURLConnection.HTTP_FORBIDDEN ->
                ResourceForbiddenPlayerException(playRequest)
            (exception.cause as? HttpDataSource.HttpDataSourceException)?.cause is UnknownHostException ->
                ConnectionException(playRequest)
            else -> {
                // Unmatched errors always go to LogHolder, before the Timber check.
                LogHolder.logError(exception, "UnknownPlayerException")
                // Only log when a logging tree is planted
                if (Timber.forest().size > 0) {
                    Timber.e(exception, "UnknownPlayerException")
                }
                UnknownPlayerException(playRequest)
            }
        }
    }
}
