/*
 * Records when the license for a DRM key ID expires, as a DBFlow model.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date

/**
 * Without an expiresAt argument, expiresAt defaults to the moment the object is constructed.
 */
data class DrmLicenseExpirationDate(
    var keyId: String = "",
    var expiresAt: Date = Date()
) : BaseModel() {
    companion object {
        const val TABLE_NAME = "DrmLicenseExpirationDate"
        const val KEY_ID = "keyId"
        const val EXPIRES_AT = "expiresAt"
    }
}
