package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.structure.b
import java.util.Date

/**
 * expiresAt defaults to the moment of construction, not a later time.
 */
data class DrmLicenseExpirationDate(
    var keyId: String = "",
    var expiresAt: Date = Date()
) : b() {
    companion object {
        const val TABLE_NAME = "DrmLicenseExpirationDate"
        const val KEY_ID = "keyId"
        const val EXPIRES_AT = "expiresAt"
    }
}
