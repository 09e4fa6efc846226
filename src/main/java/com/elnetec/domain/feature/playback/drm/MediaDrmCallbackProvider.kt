/*
 * Supplies a license callback for a key id, or one for offline use.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.drm.MediaDrmCallback

interface MediaDrmCallbackProvider {
    fun getMediaDrmCallback(keyId: String): MediaDrmCallback
    fun getOfflineMediaDrmCallback(): MediaDrmCallback
}
