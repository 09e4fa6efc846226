/*
 * Chooses the license callback for a key id from a feature flag, and supplies a local callback for
 * offline use.
 */
package com.elnetec.domain.feature.playback.drm

import com.elnetec.interactor.LicenseUseCase
import com.elnetec.app.util.FeatureFlags
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource

class DefaultMediaDrmCallbackProvider(
        private val httpDataSourceFactory: HttpDataSource.Factory,
        private val requestDrmLicenseInteractor: LicenseUseCase
) : MediaDrmCallbackProvider {

    override fun getMediaDrmCallback(keyId: String): MediaDrmCallback {
        // The flag is read on every call, so a change applies to the next callback built, not to
        // ones already handed out.
        val useStaging = FeatureFlags.isStagingDrmEnabled()
        return if (useStaging) {
            StagingMediaDrmCallback(
                    httpDataSourceFactory,
                    "https://lic.staging.drmtoday.com/license-proxy-widevine/cenc/",
                    "MERCHANT_ID",
                    "xyz",
                    "session"
            )
        } else {
            // The normal path routes key requests through the license use case for this key id.
            LicenseMediaDrmCallback(keyId, httpDataSourceFactory, requestDrmLicenseInteractor)
        }
    }

    override fun getOfflineMediaDrmCallback(): MediaDrmCallback {
        // Key requests are answered from this fixed local response instead of a network call.
        return LocalMediaDrmCallback(ByteArray(0))
    }
}
