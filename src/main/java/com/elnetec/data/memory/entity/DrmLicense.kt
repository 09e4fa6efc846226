/*
 * Stores the offline license key set ID for a DRM key ID as a DBFlow model.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.structure.BaseModel

data class DrmLicense(
    var keyId: String = "",
    var offlineLicenseKeySetId: ByteArray = ByteArray(0)
) : BaseModel() {
    /**
     * Table and column names as string constants.
     */
    companion object {
        const val TABLE_NAME = "DrmLicense"
        const val KEY_ID = "keyId"
        const val OFFLINE_LICENSE_KEY_SET_ID = "offlineLicenseKeySetId"
    }
}
