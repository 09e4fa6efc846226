package com.elnetec.data.prefs

import com.elnetec.data.analytics.SessionSettings
import io.reactivex.Observable

/**
 * Per-user settings kept in preferences; RxUserSettings stores each under its own key. Most of
 * the app reaches the same store as SessionSettings, under the names its callers use.
 */
interface UserSettings : SessionSettings {

    fun getInboxLastSeenMessageId(): String
    fun setInboxLastSeenMessageId(value: String)

    override fun getLockedUserId(): String
    override fun setLockedUserId(value: String)

    fun getLastLicensesRefreshInMs(): Long
    fun setLastLicensesRefreshInMs(value: Long)

    fun getLastOfflineModeActivationInMs(): Long
    fun setLastOfflineModeActivationInMs(value: Long)

    fun getFavShowcaseViewCount(): Int
    fun setFavShowcaseViewCount(value: Int)

    fun getFavShowcaseLastViewInMs(): Long
    fun setFavShowcaseLastViewInMs(value: Long)

    fun hasUserFavedAnyPodcast(): Boolean
    fun setHasUserFavedAnyPodcast(value: Boolean)

    fun isAnonUserTosAndPpAgreement(): Boolean
    fun setAnonUserTosAndPpAgreement(value: Boolean)

    fun isFavouritesDownloadedAtLeastOnce(): Boolean
    fun setFavouritesDownloadedAtLeastOnce(value: Boolean)

    fun isPlayProgressesDownloadedAtLeastOnce(): Boolean
    fun setPlayProgressesDownloadedAtLeastOnce(value: Boolean)

    override fun setServiceMaintenanceOngoing(value: Boolean)

    fun getQueuedDeeplink(): String
    fun setQueuedDeeplink(value: String)

    fun getInboxNotificationCount(): Int
    fun setInboxNotificationCount(value: Int)

    fun getReadAlertsSet(): Set<String>
    fun setReadAlertsSet(value: Set<String>)

    fun getAvailableOfflineSet(): Set<String>
    fun setAvailableOfflineSet(value: Set<String>)

    fun getOutdatedMediaAudiobookIdsSet(): Set<String>
    fun setOutdatedMediaAudiobookIdsSet(value: Set<String>)

    fun getPlayedAudiobookId(): String
    fun setPlayedAudiobookId(value: String)

    fun observePlayedAudiobookId(): Observable<String>
    fun observeOutdatedMediaAudiobookIdsSet(): Observable<Set<String>>
    fun observeAvailableOfflineSet(): Observable<Set<String>>
    fun observeInboxNotificationCount(): Observable<Int>
    fun observeServiceMaintenanceOngoing(): Observable<Boolean>

    override fun reset()
}
