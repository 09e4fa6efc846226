/*
 * Builds Widevine session managers on the framework MediaDrm, one kind per key id and one for
 * offline use. The key-id path asks both injected providers for that same key id, pairing a
 * license callback with an expiration revalidator. The offline path uses only the offline callback
 * and sets no revalidator. Both paths build single-session managers.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm

class DefaultDrmSessionManagerProvider(
        private val mediaDrmCallbackProvider: MediaDrmCallbackProvider,
        private val licenseExpirationRevalidatorProvider: LicenseExpirationRevalidatorProvider
) : DrmSessionManagerProvider2 {

    override fun getDrmSessionManager(keyId: String): DefaultDrmSessionManager {
        val callback = mediaDrmCallbackProvider.getMediaDrmCallback(keyId)
        val licenseExpirationRevalidator = licenseExpirationRevalidatorProvider.get(keyId)

        return DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setLicenseExpirationRevalidator(licenseExpirationRevalidator)
                .setMultiSession(false)
                .setPlayClearSamplesWithoutKeys(false)
                .build(callback)
    }

    override fun getOfflineDrmSessionManager(): DefaultDrmSessionManager {
        val callback = mediaDrmCallbackProvider.getOfflineMediaDrmCallback()

        return DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(false)
                .setPlayClearSamplesWithoutKeys(true)
                .build(callback)
    }

}
