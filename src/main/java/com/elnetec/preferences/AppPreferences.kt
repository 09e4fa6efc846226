/*
 * Backs the app's PlayerSettings with SharedPreferences through rx-preferences. Each setting is a
 * typed Preference field created once at construction from a key and a fallback value, and most
 * settings also get a cached Observable. Getters call get(), setters call set(), and observe
 * methods return the cached stream, which emits the stored value on subscription and again after
 * each write to its key. The init block applies the XML defaults before any read. The later
 * members map more PlayerSettings names onto the same preferences, so several names can read and
 * write one stored value, and a write through any of them reaches all of its readers and streams.
 */
package com.elnetec.preferences

import android.content.Context
import androidx.preference.PreferenceManager
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.settings.converter.AutoSnoozeSettingsConverter
import com.elnetec.settings.converter.HeadphonesButtonActionConverter
import com.elnetec.settings.converter.WaitForWifiConverter
import com.elnetec.lite.R
import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.i.a.toolbar.ViewMode as DisplayMode
import com.elnetec.util.Optional
import com.elnetec.util.Optional.Companion.ofNullable
import com.elnetec.util.orNull
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

/**
 * Keys come partly from literals and partly from string resources resolved through c during
 * construction. Three settings are stored as objects and use the injected converters to turn
 * values to and from strings.
 */
class AppPreferences(
    c: Context,
    rxPrefs: RxSharedPreferences,
    autoSnoozeSettingsConverter: AutoSnoozeSettingsConverter,
    headphonesButtonDoubleClickActionConverter: HeadphonesButtonActionConverter,
    waitForWifiConverter: WaitForWifiConverter
) : PlayerSettings {

    // Apply the XML defaults before any preference is read
    init {
        // This runs before the property initializers below, because Kotlin executes init blocks
        // and initializers in declaration order. With readAgain false, the framework applies the
        // XML once and records that it did, so it only fills keys that were missing at that point
        // and never overwrites stored values.
        PreferenceManager.setDefaultValues(c, "app_preferences", 0, R.xml.app_preferences, false)
    }

    /**
     * Until setFirebaseToken stores a value, get() returns this placeholder string, never null.
     * The crypt secret, device id and storage path below follow the same pattern with their own
     * placeholders.
     */
    private val firebaseTokenPref =
        rxPrefs.getString("firebase_token", "firebase_token_uninitialized")
    private val autoPlayNextPref =
        rxPrefs.getBoolean("auto_play_next", true)
    private val cryptSecretBase64Pref =
        rxPrefs.getString("crypt_secret_base_64", "crypt_secret_base_64_uninitialized")
    private val deviceIdPref =
        rxPrefs.getString("device_id", "device_id_uninitialized")
    /**
     * Starts at -1 until setLastKnownVersionCode or setVersion writes it, while lastHandledUpgrade
     * starts at 0.
     */
    private val lastKnownVersionCodePref =
        rxPrefs.getInteger("last_known_version_code", -1)
    private val lastHandledUpgradePref =
        rxPrefs.getInteger("last_handled_upgrade", 0)
    private val storagePathPref =
        rxPrefs.getString("storage_path", "storage_path_uninitialized")
    /**
     * Both dates are stored as Long milliseconds and read as -1 while unset.
     */
    private val appInstallDateInMsPref =
        rxPrefs.getLong("install_date_in_ms", -1L)
    private val ratingNotNowDateInMsPref =
        rxPrefs.getLong("rating_not_now_date_in_ms", -1L)
    private val ratingIsDonePref =
        rxPrefs.getBoolean("rating_is_done", false)
    private val isClubFilterEnabledPref =
        rxPrefs.getBoolean("is_club_filter_enabled", false)
    /**
     * Reads -1 while the resource-named key is absent.
     */
    private val autoRewindTimeInSPref =
        rxPrefs.getInteger(c.getString(R.string.pref_key_auto_rewind_time_in_s), -1)
    /**
     * The stored type is Optional, not a nullable value. An empty Optional is the default, and
     * AutoSnoozeSettingsConverter writes it as an empty string.
     */
    private val autoSnoozeSettingsPref =
        rxPrefs.getObject(
            c.getString(R.string.pref_key_auto_snooze),
            Optional.empty(),
            autoSnoozeSettingsConverter
        )
    private val shakeToResetSnoozePref =
        rxPrefs.getBoolean(
            c.getString(R.string.pref_key_shake_to_reset_snooze),
            false
        )
    private val showAttachmentsPref =
        rxPrefs.getBoolean(
            c.getString(R.string.pref_key_show_attachments),
            true
        )
    private val offlineModePref =
        rxPrefs.getBoolean(c.getString(R.string.pref_key_offline_mode), false)
    private val downloadWaitForPowerPref =
        rxPrefs.getBoolean(c.getString(R.string.pref_key_download_wait_for_power), false)
    /**
     * Read and written through WaitForWifiConverter. While the key is absent, get() returns
     * WHEN_DOWNLOADING.
     */
    private val downloadWaitForWifiPref =
        rxPrefs.getObject(
            c.getString(R.string.pref_key_download_wait_for_wifi),
            WifiDownloadPolicy.WHEN_DOWNLOADING,
            waitForWifiConverter
        )
    /**
     * getEnum stores the constant under the literal key "display_mode" and returns GRID while
     * nothing is stored.
     */
    private val gridDisplayModePref =
        rxPrefs.getEnum(
            "display_mode",
            DisplayMode.GRID,
            DisplayMode::class.java
        )
    private val headphonesButtonDoubleClickActionPref =
        rxPrefs.getObject(
            c.getString(R.string.pref_key_headphones_button_double_click_action),
            HeadphoneDoubleClickAction.JUMP_FORWARD,
            headphonesButtonDoubleClickActionConverter
        )
    /**
     * Fallbacks are 30 for jump-back and 15 for jump-forward, both in seconds.
     */
    private val jumpBackTimeInSPref =
        rxPrefs.getInteger(c.getString(R.string.pref_key_jump_back_time_in_s), 30)
    private val jumpForwardTimeInSPref =
        rxPrefs.getInteger(c.getString(R.string.pref_key_jump_forward_time_in_s), 15)
    private val playbackSpeedPref =
        rxPrefs.getFloat(c.getString(R.string.pref_key_playback_speed), 1f)
    private val trackTimeModePref =
        rxPrefs.getBoolean("track_time_mode", false)
    private val skipSilencePref =
        rxPrefs.getBoolean(
            c.getString(R.string.pref_key_skip_silence),
            false
        )
    private val volumeBoostPref =
        rxPrefs.getBoolean(
            c.getString(R.string.pref_key_volume_boost),
            false
        )
    private val isDrmEnabledPref =
        rxPrefs.getBoolean(
            c.getString(R.string.pref_key_is_drm_enabled),
            true
        )

    /**
     * Each Observable is built once, and every observe call returns that same instance. On
     * subscription it emits the current value, then re-reads and emits after each change of its
     * key.
     */
    private val downloadWaitForPowerStream = downloadWaitForPowerPref.asObservable()
    private val autoRewindTimeInSStream = autoRewindTimeInSPref.asObservable()
    private val firebaseTokenStream = firebaseTokenPref.asObservable()
    private val offlineModeStream = offlineModePref.asObservable()
    private val downloadWaitForWifiStream = downloadWaitForWifiPref.asObservable()
    private val gridDisplayModeStream = gridDisplayModePref.asObservable()
    private val headphonesButtonDoubleClickActionStream =
        headphonesButtonDoubleClickActionPref.asObservable()
    private val jumpBackTimeInSStream = jumpBackTimeInSPref.asObservable()
    private val jumpForwardTimeInSStream = jumpForwardTimeInSPref.asObservable()
    private val playbackSpeedStream = playbackSpeedPref.asObservable()
    private val trackTimeModeStream = trackTimeModePref.asObservable()
    private val skipSilenceStream = skipSilencePref.asObservable()
    private var volumeBoostStream = volumeBoostPref.asObservable()
    private var isDrmEnabledStream = isDrmEnabledPref.asObservable()
    private var isClubFilterEnabledStream = isClubFilterEnabledPref.asObservable()

    override fun setJumpForwardTimeInS(value: Int) {
        jumpForwardTimeInSPref.set(value)
    }

    override fun setDrmEnabled(value: Boolean) {
        isDrmEnabledPref.set(value)
    }

    override fun setFirebaseToken(value: String) {
        firebaseTokenPref.set(value)
    }

    override fun setLastKnownVersionCode(value: Int) {
        lastKnownVersionCodePref.set(value)
    }

    /**
     * autoPlayNext has no cached stream. It is read here and by isAutoPlay, and written only by
     * setAutoPlay.
     */
    override fun isAutoPlayNext(): Boolean = autoPlayNextPref.get()

    override fun setRatingIsDone(value: Boolean) {
        ratingIsDonePref.set(value)
    }

    /**
     * A null argument becomes an empty Optional, which is saved as an empty string.
     * getAutoSnoozeSettings turns it back into null, so setAutoSnoozeSettings(null) followed by a
     * get yields null.
     */
    override fun setAutoSnoozeSettings(settings: AutoSnoozeSettings?) {
        autoSnoozeSettingsPref.set(ofNullable(settings))
    }

    override fun getLastKnownVersionCode(): Int = lastKnownVersionCodePref.get()

    override fun isSkipSilence(): Boolean = skipSilencePref.get()

    override fun setOfflineMode(value: Boolean) {
        offlineModePref.set(value)
    }

    override fun isShakeToResetSnooze(): Boolean = shakeToResetSnoozePref.get()

    override fun getFirebaseToken(): String = firebaseTokenPref.get()

    override fun getGridDisplayMode(): DisplayMode = gridDisplayModePref.get()

    override fun getLastHandledUpgrade(): Int = lastHandledUpgradePref.get()

    override fun isDrmEnabled(): Boolean = isDrmEnabledPref.get()

    override fun getAutoSnoozeSettings(): AutoSnoozeSettings? = autoSnoozeSettingsPref.get().orNull()

    override fun setStoragePath(value: String) {
        storagePathPref.set(value)
    }

    override fun getHeadphonesButtonDoubleClickAction(): HeadphoneDoubleClickAction =
        headphonesButtonDoubleClickActionPref.get()

    override fun setLastHandledUpgrade(value: Int) {
        lastHandledUpgradePref.set(value)
    }

    override fun getAppInstallDateInMs(): Long = appInstallDateInMsPref.get()

    override fun observeTrackTimeMode(): Observable<Boolean> = trackTimeModeStream

    override fun observeDrmEnabled(): Observable<Boolean> = isDrmEnabledStream

    override fun observeGridDisplayMode(): Observable<DisplayMode> = gridDisplayModeStream

    override fun setAutoRewindTimeInS(value: Int) {
        autoRewindTimeInSPref.set(value)
    }

    override fun observeJumpForwardTimeInS(): Observable<Int> = jumpForwardTimeInSStream

    override fun setCryptSecretBase64(value: String) {
        cryptSecretBase64Pref.set(value)
    }

    override fun getJumpBackTimeInS(): Int = jumpBackTimeInSPref.get()

    override val isClubFilterEnabled: Boolean
        get() = isClubFilterEnabledPref.get()

    /**
     * The setter goes through setPlaybackSpeedPref, because a private function named
     * setPlaybackSpeed(Float) would have the same JVM signature as this property's setter.
     */
    override var playbackSpeed: Float
        get() = playbackSpeedPref.get()
        set(value) = setPlaybackSpeedPref(value)

    override fun isDownloadWaitForPower(): Boolean = downloadWaitForPowerPref.get()

    override fun setTrackTimeMode(value: Boolean) {
        trackTimeModePref.set(value)
    }

    override fun getRatingNotNowDateInMs(): Long = ratingNotNowDateInMsPref.get()

    override fun observeSkipSilence(): Observable<Boolean> = skipSilenceStream

    override fun observeAutoRewindTimeInS(): Observable<Int> = autoRewindTimeInSStream

    override fun getJumpForwardTimeInS(): Int = jumpForwardTimeInSPref.get()

    override fun observeHeadphonesButtonDoubleClickAction(): Observable<HeadphoneDoubleClickAction> =
        headphonesButtonDoubleClickActionStream

    override fun observeVolumeBoost(): Observable<Boolean> = volumeBoostStream

    /**
     * This is not an override, so PlayerSettings callers can reach the install date only through
     * the lastSync property.
     */
    fun setAppInstallDateInMs(value: Long) {
        appInstallDateInMsPref.set(value)
    }

    override fun observePlaybackSpeed(): Observable<Float> = playbackSpeedStream

    /**
     * Also not an override. PlayerSettings callers read the device id through userId and email.
     */
    fun setDeviceId(value: String) {
        deviceIdPref.set(value)
    }

    override fun setJumpBackTimeInS(value: Int) {
        jumpBackTimeInSPref.set(value)
    }

    override fun setRatingNotNowDateInMs(value: Long) {
        ratingNotNowDateInMsPref.set(value)
    }

    override fun isOfflineMode(): Boolean = offlineModePref.get()

    override fun observeDownloadWaitForPower(): Observable<Boolean> = downloadWaitForPowerStream

    override fun isVolumeBoost(): Boolean = volumeBoostPref.get()

    override fun getCryptSecretBase64(): String = cryptSecretBase64Pref.get()

    override fun observeClubFilterEnabled(): Observable<Boolean> = isClubFilterEnabledStream

    override fun getDownloadWaitForWifi(): WifiDownloadPolicy = downloadWaitForWifiPref.get()

    override fun getDeviceId(): String = deviceIdPref.get()

    override fun isShowAttachments(): Boolean = showAttachmentsPref.get()

    override fun setGridDisplayMode(value: DisplayMode) {
        gridDisplayModePref.set(value)
    }

    override fun observeJumpBackTimeInS(): Observable<Int> = jumpBackTimeInSStream

    override fun setClubFilterEnabled(value: Boolean) {
        isClubFilterEnabledPref.set(value)
    }

    private fun setPlaybackSpeedPref(value: Float) {
        playbackSpeedPref.set(value)
    }

    override fun isRatingDone(): Boolean = ratingIsDonePref.get()

    override fun isTrackTimeMode(): Boolean = trackTimeModePref.get()

    override fun getStoragePath(): String = storagePathPref.get()

    override fun observeOfflineMode(): Observable<Boolean> = offlineModeStream

    override fun getAutoRewindTimeInS(): Int = autoRewindTimeInSPref.get()

    override fun observeFirebaseToken(): Observable<String> = firebaseTokenStream

    override fun observeDownloadWaitForWifi(): Observable<WifiDownloadPolicy> = downloadWaitForWifiStream

    // PlayerSettings members under the names its callers use; each reads or writes one of the
    // preferences above, the one its callers mean.

    override val isOnboarded: Boolean
        get() = isSkipSilence()

    /**
     * Writes the skip-silence preference, so observeSkipSilence emits the new flag and
     * isSkipSilence returns it.
     */
    override fun setIsOnboarded(flag: Boolean) {
        skipSilencePref.set(flag)
    }

    /**
     * profile and observeProfile share the wait-for-Wi-Fi policy with getDownloadWaitForWifi.
     */
    override val profile: WifiDownloadPolicy
        get() = getDownloadWaitForWifi()

    override fun observeProfile(): Observable<WifiDownloadPolicy> = downloadWaitForWifiStream

    override val selectedTab: Int
        get() = getJumpForwardTimeInS()

    /**
     * Writes jump-forward time: after setSelectedTab(2), getJumpForwardTimeInS() returns 2, and
     * observeMaxItems and observeSubscription emit 2.
     */
    override fun setSelectedTab(index: Int) = setJumpForwardTimeInS(index)

    override fun getSelectedTabObservable(): Observable<Int> = autoRewindTimeInSStream

    override fun observeMaxItems(): Observable<Int> = jumpForwardTimeInSStream

    override fun observeSubscription(): Observable<Int> = jumpForwardTimeInSStream

    /**
     * count and observeFontSize share the jump-back preference with getJumpBackTimeInS.
     */
    override var count: Int
        get() = getJumpBackTimeInS()
        set(value) = setJumpBackTimeInS(value)

    override fun observeFontSize(): Observable<Int> = jumpBackTimeInSStream

    /**
     * Writes auto-rewind time, which observeAutoRewindTimeInS and getSelectedTabObservable emit.
     */
    override fun setVolume(volume: Int) = setAutoRewindTimeInS(volume)

    /**
     * lastSync reads and writes the install date, while updatedAt reads the rating-not-now date.
     */
    override var lastSync: Long
        get() = getAppInstallDateInMs()
        set(value) = setAppInstallDateInMs(value)

    override val updatedAt: Long
        get() = getRatingNotNowDateInMs()

    /**
     * quality and observeQuality share the grid display mode preference.
     */
    override var quality: DisplayMode
        get() = getGridDisplayMode()
        set(value) = setGridDisplayMode(value)

    override fun observeQuality(): Observable<DisplayMode> = gridDisplayModeStream

    /**
     * region, setRegion, language and storagePath all use the single storage path preference.
     */
    override val region: String
        get() = getStoragePath()

    override fun setRegion(code: String) = setStoragePath(code)

    override var language: String
        get() = getStoragePath()
        set(value) = setStoragePath(value)

    /**
     * A plain getter for this property would compile to the same JVM method as the
     * getStoragePath() function, so JvmName renames it. The suppression is needed because JvmName
     * is otherwise rejected on overriding members.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("storagePathValue")
    override val storagePath: String
        get() = getStoragePath()

    /**
     * isReady, observeAutoPlay, analytics and setAnalytics all use the track-time-mode preference.
     */
    override fun isReady(): Boolean = isTrackTimeMode()

    override fun observeAutoPlay(): Observable<Boolean> = trackTimeModeStream

    /**
     * Without the rename, this property's setter would clash on the JVM with the
     * setAnalytics(Boolean) function below.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setAnalyticsValue")
    override var analytics: Boolean
        get() = isTrackTimeMode()
        set(value) = setTrackTimeMode(value)

    override fun setAnalytics(value: Boolean) = setTrackTimeMode(value)

    /**
     * isSoundEnabled, setSoundEnabled, observeSoundEnabled and observeCachedAge share the
     * offline-mode preference.
     */
    override val isSoundEnabled: Boolean
        get() = isOfflineMode()

    override val isOnline: Boolean
        get() = isOfflineMode()

    override fun setSoundEnabled(flag: Boolean) = setOfflineMode(flag)

    override fun observeSoundEnabled(): Observable<Boolean> = offlineModeStream

    override fun observeCachedAge(): Observable<Boolean> = offlineModeStream

    override val version: Int
        get() = getLastKnownVersionCode()

    override fun setVersion(num: Int) = setLastKnownVersionCode(num)

    /**
     * fontSize and volume both read the last-handled-upgrade value, and only fontSize can write
     * it.
     */
    override var fontSize: Int
        get() = getLastHandledUpgrade()
        set(value) = setLastHandledUpgrade(value)

    override val volume: Int
        get() = getLastHandledUpgrade()

    override val userId: String
        get() = getDeviceId()

    override val email: String
        get() = getDeviceId()

    /**
     * token, setUserToken and observeLanguage share the Firebase token preference.
     */
    override val token: String
        get() = getFirebaseToken()

    override fun setUserToken(id: String) = setFirebaseToken(id)

    override fun observeLanguage(): Observable<String> = firebaseTokenStream

    /**
     * Reads the volume-boost flag.
     */
    override val isSubscribed: Boolean
        get() = isVolumeBoost()

    override val isPlus: Boolean
        get() = isDrmEnabled()

    /**
     * This property getter and the isPremium() function below would both compile to isPremium(),
     * so the getter is renamed. Both read the DRM flag.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("isPremiumValue")
    override val isPremium: Boolean
        get() = isDrmEnabled()

    override fun isPremium(): Boolean = isDrmEnabled()

    /**
     * isPlus, isNotificationsEnabled, observeNotifications and observeDownloadOnWifi all use the
     * DRM preference.
     */
    override var isNotificationsEnabled: Boolean
        get() = isDrmEnabled()
        set(value) = setDrmEnabled(value)

    override fun observeNotifications(): Observable<Boolean> = isDrmEnabledStream

    override fun observeDownloadOnWifi(): Observable<Boolean> = isDrmEnabledStream

    override val isAutoPlay: Boolean
        get() = isAutoPlayNext()

    override fun setAutoPlay(flag: Boolean) {
        autoPlayNextPref.set(flag)
    }

    /**
     * isMuted and observeTheme share the club-filter preference.
     */
    override val isMuted: Boolean
        get() = isClubFilterEnabled

    override fun observeTheme(): Observable<Boolean> = isClubFilterEnabledStream

    /**
     * isDownloadOnWifi and setDownloadOnWifi share the rating-done flag.
     */
    override val isDownloadOnWifi: Boolean
        get() = isRatingDone()

    override fun setDownloadOnWifi(b: Boolean) = setRatingIsDone(b)

    /**
     * observeLoggedIn and isDark share the wait-for-power preference.
     */
    override fun observeLoggedIn(): Observable<Boolean> = downloadWaitForPowerStream

    override val isDark: Boolean
        get() = isDownloadWaitForPower()

    /**
     * isFirstRun reads show-attachments, while isLoggedIn and isHeadphoneSettingsEnable read
     * shake-to-reset-snooze.
     */
    override val isFirstRun: Boolean
        get() = isShowAttachments()

    override val isLoggedIn: Boolean
        get() = isShakeToResetSnooze()

    override fun isHeadphoneSettingsEnable(): Boolean = isShakeToResetSnooze()

    override fun headphoneSetting(): HeadphoneDoubleClickAction = getHeadphonesButtonDoubleClickAction()

    override fun observeHeadphoneSetting(): Observable<HeadphoneDoubleClickAction> =
        headphonesButtonDoubleClickActionStream

    /**
     * Nulls pass through the same Optional round trip as setAutoSnoozeSettings.
     */
    override var autoSnooze: AutoSnoozeSettings?
        get() = getAutoSnoozeSettings()
        set(value) = setAutoSnoozeSettings(value)

    /**
     * Returns the same stream instance as observePlaybackSpeed.
     */
    override fun playbackSpeedObservable(): Observable<Float> = playbackSpeedStream

}
