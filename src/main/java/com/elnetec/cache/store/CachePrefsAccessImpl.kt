package com.elnetec.cache.store

import com.elnetec.data.analytics.SessionSettings

class CachePrefsAccessImpl(private val cachePrefs: SessionSettings) : CachePrefsAccess {
    /**
     * Membership is checked only against the recent ids held in SessionSettings.
     */
    override fun contains2(key: String) = cachePrefs.recentIds.contains(key)
    override fun remove(key: String) {
        cachePrefs.recentIds = cachePrefs.recentIds - key
    }

    // Stored the way remove stores, with the key added instead of taken out.
    override fun add(key: String) {
        cachePrefs.recentIds = cachePrefs.recentIds + key
    }
}
