/*
 * Supplies an offline license helper for a given key id.
 */
package com.elnetec.domain.feature.playback.drm

import com.google.android.exoplayer2.drm.OfflineLicenseHelper

interface OfflineLicenseHelperProvider {
    fun get(keyId: String): OfflineLicenseHelper
}
