package com.elnetec.data.analytics

import j.b.k_2

interface SessionSettings {

    val isLoggedIn: Boolean

    var refreshToken: String
    var accessToken: String

    var lastUpdate: Long
    var sessionTimeout: Long

    var serverUrl: String
    var deviceId: String

    var isDebug: Boolean
    var isNotify: Boolean

    var isSyncPending: Boolean

    var syncInterval: Int
    var batchSize: Int

    var lastSyncTime: Long

    var blockedIds: Set<String>
    var favoriteIds: Set<String>
    val recentIds: Set<String>

    /**
     * Only a setter is declared; this interface has no matching getter for hidden ids.
     */
    fun setHiddenIds(hidden: Set<String>)

    /**
     * Empty named companion, which extensions can target as SessionSettings.SessionSettingsHolder.
     */
    companion object SessionSettingsHolder

    fun observeBlockedIds(): k_2<Set<String>>
    fun observeFavoriteIds(): k_2<Set<String>>
    fun observeBatchSize(): k_2<Int>
    fun reset()
    fun setAnalytics(b: Boolean)
    fun setWifiOnly(b: Boolean)
    fun observeServerUrl(): k_2<String>
    fun observeSyncPending(): k_2<Boolean>
}
