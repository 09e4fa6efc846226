/*
 * Creates an offline license helper for a key id, reusing the key-id session manager and one
 * shared event dispatcher.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper

class DefaultOfflineLicenseHelperProvider(
        private val drmSessionManagerProvider: DrmSessionManagerProvider2,
        private val drmSessionEventListener: DrmSessionEventListener.EventDispatcher
) : OfflineLicenseHelperProvider {

    override fun get(keyId: String): OfflineLicenseHelper {
        // The helper gets the streaming manager for this key id, so it also gets that manager's
        // license callback and revalidator.
        val drmManager = drmSessionManagerProvider.getDrmSessionManager(keyId)
        return OfflineLicenseHelper(drmManager, drmSessionEventListener)
    }

}
