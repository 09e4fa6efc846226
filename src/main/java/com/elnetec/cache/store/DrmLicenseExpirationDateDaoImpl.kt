/*
 * Database-backed cache of DrmLicenseExpirationDate rows built on AbstractDbCache, which is given
 * the entity class for its table, while this class adds the keyed lookup.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate_Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where

class DrmLicenseExpirationDateDaoImpl :
    AbstractDbCache<String, DrmLicenseExpirationDate>(DrmLicenseExpirationDate::class), DrmLicenseExpirationDateDao {

    /**
     * The key is a DRM key id matched against the keyId column, and a key id with no stored row
     * yields null.
     */
    override fun get(key: String): DrmLicenseExpirationDate? = key.let { keyId ->
        (select
            from DrmLicenseExpirationDate::class
            where (DrmLicenseExpirationDate_Table.keyId eq keyId))
            .querySingle()
    }
}
