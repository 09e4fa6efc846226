/*
 * Keeps per-user settings in SharedPreferences through RxSharedPreferences. Each setting is a
 * Preference bound to one key and a default, and every getter and setter here reads or writes one
 * of them directly, so the class caches no values of its own. Five settings are also offered as
 * change streams that are built once, at construction. reset() deletes stored keys so that later
 * reads fall back to the defaults. The second group of members forwards to the first, so several
 * of its names share one stored key, and a write under one name shows under the others.
 */
package com.elnetec.preferences

import android.content.SharedPreferences

import com.elnetec.bundle.clear

import com.elnetec.data.prefs.UserSettings

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

/**
 * sharedPreferences is used only by reset(); every other read and write goes through preferences
 * created from rxPrefs.
 */
class RxUserSettings(private val sharedPreferences: SharedPreferences, rxPrefs: RxSharedPreferences) : UserSettings {

    /**
     * String settings default to an empty string, so an unset value reads as "" rather than null;
     * getCacheProperty depends on this to tell that no user is locked.
     */
    private val inboxLastSeenMessageIdPref = rxPrefs.getString("inbox_last_message_id", "")

    private val lockedUserIdPref = rxPrefs.getString("locked_user_id", "")

    private val queuedDeeplinkPref = rxPrefs.getString("queued_deeplink", "")

    private val isAnonUserTosAndPpAgreementPref = rxPrefs.getBoolean("is_anon_user_tos_and_pp_agreement", false)

    private val isFavouritesDownloadedAtLeastOncePref = rxPrefs.getBoolean("is_favourites_downloaded_at_least_once", false)

    private val isPlayProgressesDownloadedAtLeastOncePref = rxPrefs.getBoolean("is_play_progresses_downloaded_at_least_once", false)

    /**
     * A default of 0 means an unset timestamp reads as 0 ms until the first write.
     */
    private val lastLicensesRefreshInMsPref = rxPrefs.getLong("last_licenses_refresh_in_ms", 0)

    /**
     * System.currentTimeMillis() is evaluated once, when the object is built, so an unset value
     * reads as that construction instant on every later call, not as the time of the read.
     */
    private val lastOfflineModeActivationInMsPref = rxPrefs.getLong("last_offline_mode_activation_in_ms", System.currentTimeMillis())

    private val favShowcaseViewCountPref = rxPrefs.getInteger("fav_showcase_view_count", 0)

    private val favShowcaseLastViewInMsPref = rxPrefs.getLong("fav_showcase_last_view_in_ms", 0)

    private val hasUserFavedAnyPodcastPref = rxPrefs.getBoolean("has_user_faved_any_podcast", false)

    /**
     * Set settings default to an empty HashSet, so an unset key reads as an empty set, never null.
     */
    private val readAlertsSetPref = rxPrefs.getStringSet("read_messages_set", HashSet())

    private val availableOfflineSetPref = rxPrefs.getStringSet("available_offline", HashSet())

    private val outdatedMediaAudiobookIdsSetPref = rxPrefs.getStringSet("outdated_tracks_set", HashSet())

    private val inboxNotificationCountPref = rxPrefs.getInteger("inbox_notification_count", 0)

    private val playedAudiobookIdPref = rxPrefs.getString("playlist_audiobook_id", "")

    private val isServiceMaintenanceOngoingPref = rxPrefs.getBoolean("is_service_maintenance_ongoing", false)

    // Shared observables of preference changes, emitting only distinct values.
    private val availableOfflineSetChanges = availableOfflineSetPref.asObservable().distinctUntilChanged()
    private val outdatedMediaAudiobookIdsSetChanges = outdatedMediaAudiobookIdsSetPref.asObservable().distinctUntilChanged()
    /**
     * Each stream emits the stored value on subscription and again on every write, and
     * distinctUntilChanged drops repeats. For example, calling setInboxNotificationCount(3) twice
     * gives subscribers a single 3. Sets are compared by content, so writing an equal set emits
     * nothing.
     */
    private val inboxNotificationCountChanges = inboxNotificationCountPref.asObservable().distinctUntilChanged()
    private val playedAudiobookIdChanges = playedAudiobookIdPref.asObservable().distinctUntilChanged()
    private val isServiceMaintenanceOngoingChanges = isServiceMaintenanceOngoingPref.asObservable().distinctUntilChanged()

    /**
     * Each getter reads the store on every call and returns the preference's default while the key
     * is absent.
     */
    override fun getInboxLastSeenMessageId() = inboxLastSeenMessageIdPref.get()

    override fun setLockedUserId(value: String) = lockedUserIdPref.set(value)

    override fun setLastLicensesRefreshInMs(value: Long) = lastLicensesRefreshInMsPref.set(value)

    override fun getLastLicensesRefreshInMs() = lastLicensesRefreshInMsPref.get()

    override fun setLastOfflineModeActivationInMs(value: Long) = lastOfflineModeActivationInMsPref.set(value)

    override fun getLastOfflineModeActivationInMs() = lastOfflineModeActivationInMsPref.get()

    override fun getFavShowcaseViewCount() = favShowcaseViewCountPref.get()

    override fun setFavShowcaseViewCount(value: Int) = favShowcaseViewCountPref.set(value)

    override fun getFavShowcaseLastViewInMs() = favShowcaseLastViewInMsPref.get()

    override fun setFavShowcaseLastViewInMs(value: Long) = favShowcaseLastViewInMsPref.set(value)

    override fun hasUserFavedAnyPodcast() = hasUserFavedAnyPodcastPref.get()

    override fun setHasUserFavedAnyPodcast(value: Boolean) = hasUserFavedAnyPodcastPref.set(value)

    override fun isAnonUserTosAndPpAgreement() = isAnonUserTosAndPpAgreementPref.get()

    override fun setAnonUserTosAndPpAgreement(value: Boolean) = isAnonUserTosAndPpAgreementPref.set(value)

    override fun isFavouritesDownloadedAtLeastOnce() = isFavouritesDownloadedAtLeastOncePref.get()

    override fun setFavouritesDownloadedAtLeastOnce(value: Boolean) = isFavouritesDownloadedAtLeastOncePref.set(value)

    override fun isPlayProgressesDownloadedAtLeastOnce() = isPlayProgressesDownloadedAtLeastOncePref.get()

    override fun setPlayProgressesDownloadedAtLeastOnce(value: Boolean) = isPlayProgressesDownloadedAtLeastOncePref.set(value)

    override fun setServiceMaintenanceOngoing(value: Boolean) = isServiceMaintenanceOngoingPref.set(value)

    override fun getQueuedDeeplink() = queuedDeeplinkPref.get()

    override fun setQueuedDeeplink(value: String) = queuedDeeplinkPref.set(value)

    override fun getInboxNotificationCount() = inboxNotificationCountPref.get()

    override fun setInboxNotificationCount(value: Int) = inboxNotificationCountPref.set(value)

    override fun getReadAlertsSet() = readAlertsSetPref.get()

    /**
     * The whole stored set is replaced. To add one id, read the set, copy it, add the id and pass
     * the copy here, because Android's SharedPreferences does not allow changes to the instance it
     * returned.
     */
    override fun setReadAlertsSet(value: Set<String>) = readAlertsSetPref.set(value)

    override fun getAvailableOfflineSet() = availableOfflineSetPref.get()

    override fun setAvailableOfflineSet(value: Set<String>) = availableOfflineSetPref.set(value)

    override fun getOutdatedMediaAudiobookIdsSet() = outdatedMediaAudiobookIdsSetPref.get()

    override fun setOutdatedMediaAudiobookIdsSet(value: Set<String>) = outdatedMediaAudiobookIdsSetPref.set(value)

    override fun getLockedUserId() = lockedUserIdPref.get()

    override fun setPlayedAudiobookId(value: String) = playedAudiobookIdPref.set(value)

    override fun getPlayedAudiobookId() = playedAudiobookIdPref.get()

    override fun setInboxLastSeenMessageId(value: String) = inboxLastSeenMessageIdPref.set(value)

    // Observers
    override fun observePlayedAudiobookId() = playedAudiobookIdChanges

    /**
     * The same stream instance is returned on every call, but each subscriber gets its own
     * subscription and first receives the current value.
     */
    override fun observeOutdatedMediaAudiobookIdsSet() = outdatedMediaAudiobookIdsSetChanges

    override fun observeAvailableOfflineSet() = availableOfflineSetChanges

    override fun observeInboxNotificationCount() = inboxNotificationCountChanges

    override fun observeServiceMaintenanceOngoing() = isServiceMaintenanceOngoingChanges

    /**
     * Each delete removes one key, and get() then returns that preference's default. For example,
     * getLastLicensesRefreshInMs() returns 0 and getLastOfflineModeActivationInMs() returns the
     * construction instant. Active streams emit the default unless it equals their last emission.
     */
    override fun reset() {
        inboxLastSeenMessageIdPref.delete()
        lockedUserIdPref.delete()
        isAnonUserTosAndPpAgreementPref.delete()
        isFavouritesDownloadedAtLeastOncePref.delete()
        isPlayProgressesDownloadedAtLeastOncePref.delete()
        lastLicensesRefreshInMsPref.delete()
        lastOfflineModeActivationInMsPref.delete()
        readAlertsSetPref.delete()
        availableOfflineSetPref.delete()
        inboxNotificationCountPref.delete()
        playedAudiobookIdPref.delete()
        sharedPreferences.clear()
    }

    // SessionSettings, under the names its callers use; each reads or writes one of the
    // preferences above, the one its callers mean.

    override val isLoggedIn: Boolean
        get() = isPlayProgressesDownloadedAtLeastOnce()

    /**
     * The property's setter would compile to setSyncPending(boolean), the same JVM signature as
     * the setter of isSyncPending below, so it is renamed. The Suppress lets JvmName stand on an
     * overriding member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setSyncPendingValue")
    override var syncPending: Boolean
        get() = isPlayProgressesDownloadedAtLeastOnce()
        set(value) = setPlayProgressesDownloadedAtLeastOnce(value)

    override var refreshToken: String
        get() = getPlayedAudiobookId()
        set(value) = setPlayedAudiobookId(value)

    override var accessToken: String
        get() = getPlayedAudiobookId()
        set(value) = setPlayedAudiobookId(value)

    override fun setAccessTokenHash(id: String) = setPlayedAudiobookId(id)

    override fun setLastPlayedAudiobookId(id: String) = setPlayedAudiobookId(id)

    override fun observeServerUrl() = observePlayedAudiobookId()

    override val playedAudiobookIdObs: Observable<String>
        get() = observePlayedAudiobookId()

    override fun getServerUrl() = getQueuedDeeplink()

    override fun setServerUrl(url: String) = setQueuedDeeplink(url)

    override var deviceId: String
        get() = getInboxLastSeenMessageId()
        set(value) = setInboxLastSeenMessageId(value)

    /**
     * lastUpdate and lastSyncTime both store under last_offline_mode_activation_in_ms, so setting
     * lastSyncTime = 5000 makes lastUpdate read 5000 as well.
     */
    override var lastUpdate: Long
        get() = getLastOfflineModeActivationInMs()
        set(value) = setLastOfflineModeActivationInMs(value)

    override var lastSyncTime: Long
        get() = getLastOfflineModeActivationInMs()
        set(value) = setLastOfflineModeActivationInMs(value)

    override var licensesRefreshedAt: Long
        get() = getLastLicensesRefreshInMs()
        set(value) = setLastLicensesRefreshInMs(value)

    override var sessionTimeout: Long
        get() = getFavShowcaseLastViewInMs()
        set(value) = setFavShowcaseLastViewInMs(value)

    override var syncInterval: Int
        get() = getFavShowcaseViewCount()
        set(value) = setFavShowcaseViewCount(value)

    override var isSyncPending: Boolean
        get() = hasUserFavedAnyPodcast()
        set(value) = setHasUserFavedAnyPodcast(value)

    override fun setAnalytics(b: Boolean) = setHasUserFavedAnyPodcast(b)

    override var isNotify: Boolean
        get() = isAnonUserTosAndPpAgreement()
        set(value) = setAnonUserTosAndPpAgreement(value)

    override fun setWifiOnly(b: Boolean) = setAnonUserTosAndPpAgreement(b)

    override var isDebug: Boolean
        get() = isFavouritesDownloadedAtLeastOnce()
        set(value) = setFavouritesDownloadedAtLeastOnce(value)

    override var favouritesFetchedAtLeastOnce: Boolean
        get() = isFavouritesDownloadedAtLeastOnce()
        set(value) = setFavouritesDownloadedAtLeastOnce(value)

    override fun observeSyncPending() = observeServiceMaintenanceOngoing()

    /**
     * Without the rename, this setter would compile to setBatchSize(int), which clashes with the
     * setBatchSize(count: Int) function below. Both still write the same key, so either can be
     * used.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setBatchSizeValue")
    override var batchSize: Int
        get() = getInboxNotificationCount()
        set(value) = setInboxNotificationCount(value)

    override fun setBatchSize(count: Int) = setInboxNotificationCount(count)

    override fun observeBatchSize() = observeInboxNotificationCount()

    override var blockedIds: Set<String>
        get() = getAvailableOfflineSet()
        set(value) = setAvailableOfflineSet(value)

    override var favoriteIds: Set<String>
        get() = getAvailableOfflineSet()
        set(value) = setAvailableOfflineSet(value)

    /**
     * This is read-only here, yet it reflects any write made through blockedIds, favoriteIds or
     * setAvailableOfflineSet, since all of them share one stored set.
     */
    override val downloadedAudiobooksIds: Set<String>
        get() = getAvailableOfflineSet()

    override fun observeBlockedIds() = observeAvailableOfflineSet()

    override fun observeFavoriteIds() = observeAvailableOfflineSet()

    override fun availableOfflineObservable() = observeAvailableOfflineSet()

    /**
     * Returns the Preference itself, so callers can get, set, delete or observe it directly. Its
     * asObservable() has no distinctUntilChanged, unlike availableOfflineObservable(), so it emits
     * on every write, including repeats.
     */
    override fun availableOffline(): Preference<Set<String>> = availableOfflineSetPref

    override var recentIds: Set<String>
        get() = getReadAlertsSet()
        set(value) = setReadAlertsSet(value)

    /**
     * The locked user's id; null while no user is locked, so the analytics property is removed
     * then.
     */
    override fun getCacheProperty(): String? = getLockedUserId().takeIf { it.isNotEmpty() }

    override fun setHiddenIds(hidden: Set<String>) = setOutdatedMediaAudiobookIdsSet(hidden)

    /**
     * The setter is renamed for the same JVM clash as batchSize, here with setHiddenIds(hidden)
     * above. Both write outdated_tracks_set, and observeOutdatedMediaAudiobookIdsSet() reports
     * changes made through either.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setHiddenIdsValue")
    override var hiddenIds: Set<String>
        get() = getOutdatedMediaAudiobookIdsSet()
        set(value) = setOutdatedMediaAudiobookIdsSet(value)
}
