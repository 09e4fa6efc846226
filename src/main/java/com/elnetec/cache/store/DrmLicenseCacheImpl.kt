/*
 * Stores DrmLicense rows through AbstractDbCache and overrides only get, so licenses are looked up
 * by keyId.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbCache
import com.elnetec.data.memory.entity.DrmLicense
import com.elnetec.data.memory.entity.DrmLicense_Table
import com.raizlabs.android.dbflow.sql.language.SQLite

class DrmLicenseCacheImpl : DrmLicenseCache, AbstractDbCache<String, DrmLicense>(DrmLicense::class) {
    /**
     * Returns the first row whose keyId equals key, or null when no row matches.
     */
    override fun get(key: String) = SQLite.select()
            .from(DrmLicense::class.java)
            .where(DrmLicense_Table.keyId.eq(key))
            .querySingle()
}
