package com.elnetec.data.analytics

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

interface SessionSettings {

    val isLoggedIn: Boolean

    var refreshToken: String
    var accessToken: String

    var lastUpdate: Long
    var sessionTimeout: Long

    fun getServerUrl(): String
    fun setServerUrl(url: String)
    var deviceId: String

    var isDebug: Boolean
    var isNotify: Boolean

    var isSyncPending: Boolean

    var syncInterval: Int
    // Also set through setBatchSize; the property's setter takes another JVM name.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setBatchSizeValue")
    var batchSize: Int

    var lastSyncTime: Long

    var licensesRefreshedAt: Long

    var blockedIds: Set<String>
    var favoriteIds: Set<String>
    var recentIds: Set<String>

    /**
     * Also read and written as the property hiddenIds, whose setter takes another JVM name.
     */
    fun setHiddenIds(hidden: Set<String>)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setHiddenIdsValue")
    var hiddenIds: Set<String>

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

    // Members callers use under these names; RxUserSettings backs each with the preference its
    // callers mean.
    fun setBatchSize(count: Int)
    // Its setter takes another JVM name, as isSyncPending's setter is setSyncPending already.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setSyncPendingValue")
    var syncPending: Boolean
    var favouritesFetchedAtLeastOnce: Boolean
    val downloadedAudiobooksIds: Set<String>
    fun availableOffline(): Preference<Set<String>>
    fun availableOfflineObservable(): Observable<Set<String>>
    val playedAudiobookIdObs: Observable<String>
    fun setLastPlayedAudiobookId(id: String)
    fun setAccessTokenHash(id: String)
    fun getCacheProperty(): String?
    fun getLockedUserId(): String
    fun setLockedUserId(value: String)
    fun setServiceMaintenanceOngoing(value: Boolean)
}
