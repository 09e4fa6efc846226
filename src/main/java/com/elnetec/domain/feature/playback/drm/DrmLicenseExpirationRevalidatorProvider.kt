/*
 * Builds revalidators that judge a key id's license by the expiry date stored for it.
 */
package com.elnetec.domain.feature.playback.drm

import com.elnetec.cache.store.DrmLicenseExpirationDateDao
import com.google.android.exoplayer2.drm.LicenseExpirationRevalidator
import java.util.Date

class DrmLicenseExpirationRevalidatorProvider(
        private val drmLicenseExpirationDateStore: DrmLicenseExpirationDateDao
) : LicenseExpirationRevalidatorProvider {

    override fun get(keyId: String): LicenseExpirationRevalidator {
        return object : LicenseExpirationRevalidator {
            override fun isLicenseValid(): Boolean {
                // The store is read on every check, so a date saved later is picked up without a
                // new revalidator.
                val dateWrapper = drmLicenseExpirationDateStore.get(keyId)
                if (dateWrapper != null) {
                    // Valid only while now is strictly before expiry; an expiry one second ago
                    // gives false.
                    return Date().before(dateWrapper.expiresAt)
                }
                // A key id with no stored date is treated as invalid.
                return false
            }
        }
    }
}
