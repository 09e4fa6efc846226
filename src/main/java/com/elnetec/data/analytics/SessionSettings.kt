package com.elnetec.data.analytics

import io.reactivex.Observable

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

    var licensesRefreshedAt: Long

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

    fun observeBlockedIds(): Observable<Set<String>>
    fun observeFavoriteIds(): Observable<Set<String>>
    fun observeBatchSize(): Observable<Int>
    fun reset()
    fun setAnalytics(b: Boolean)
    fun setWifiOnly(b: Boolean)
    fun observeServerUrl(): Observable<String>
    fun observeSyncPending(): Observable<Boolean>
}
