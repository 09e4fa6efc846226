/*
 * Supplies session managers for a given key id or for offline playback.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager

interface DrmSessionManagerProvider2 {
    fun getDrmSessionManager(keyId: String): DefaultDrmSessionManager
    fun getOfflineDrmSessionManager(): DefaultDrmSessionManager
}
