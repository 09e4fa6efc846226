/*
 * Cache contract for DRM license expiration dates, addressed by a String key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate

interface DrmLicenseExpirationDateDao : Cache<String, DrmLicenseExpirationDate>
