/*
 * Declares a Cache contract keyed by string that holds DrmLicense entries.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.DrmLicense

interface DrmLicenseCache : Cache<String, DrmLicense>
