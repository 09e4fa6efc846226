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
import com.elnetec.ui.common.toolbar.DisplayMode
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable
import com.elnetec.util.orNull
import g.e.a.a.j_2
import j.b.k_2

/**
 * Persists app settings and serves them as PlayerSettings; each setting pairs one stored key with
 * get, set and, for some, a stream. Keys are persisted names, so renaming one leaves its old value
 * unread.
 */
class AppPreferences(
    c: Context,
    rxPrefs: j_2,
    autoSnoozeSettingsConverter: AutoSnoozeSettingsConverter,
    headphonesButtonDoubleClickActionConverter: HeadphonesButtonActionConverter,
    waitForWifiConverter: WaitForWifiConverter
) : PlayerSettings {

    // Apply the XML defaults before any preference is read
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this must
        // stay above the fields. With readAgain false the XML is applied once per install;
        // defaults added to it later are not written on upgrade, and values already stored are
        // never overwritten.
        PreferenceManager.setDefaultValues(c, "app_preferences", 0, R.xml.app_preferences, false)
    }

    private val firebaseTokenPref =
        rxPrefs.h("firebase_token", "firebase_token_uninitialized")
    private val autoPlayNextPref =
        rxPrefs.b("auto_play_next", true)
    private val cryptSecretBase64Pref =
        rxPrefs.h("crypt_secret_base_64", "crypt_secret_base_64_uninitialized")
    private val deviceIdPref =
        rxPrefs.h("device_id", "device_id_uninitialized")
    /**
     * Android versionCode values are positive, so the -1 default never equals a real version.
     */
    private val lastKnownVersionCodePref =
        rxPrefs.e("last_known_version_code", -1)
    /**
     * Unlike the version code this defaults to 0, so code comparing the two must allow for the
     * different starting values.
     */
    private val lastHandledUpgradePref =
        rxPrefs.e("last_handled_upgrade", 0)
    private val storagePathPref =
        rxPrefs.h("storage_path", "storage_path_uninitialized")
    /**
     * -1L lies before any real epoch time in ms, so it cannot be confused with a stored date.
     */
    private val appInstallDateInMsPref =
        rxPrefs.f("install_date_in_ms", -1L)
    private val ratingNotNowDateInMsPref =
        rxPrefs.f("rating_not_now_date_in_ms", -1L)
    private val ratingIsDonePref =
        rxPrefs.b("rating_is_done", false)
    private val isClubFilterEnabledPref =
        rxPrefs.b("is_club_filter_enabled", false)
    /**
     * Keys from c.getString are resolved once, here, in this Context's resources; if a key string
     * varied by configuration, values would be stored under different names.
     */
    private val autoRewindTimeInSPref =
        rxPrefs.e(c.getString(R.string.pref_key_auto_rewind_time_in_s), -1)
    /**
     * Absence is stored as Optional.empty, which the converter writes as an empty string.
     */
    private val autoSnoozeSettingsPref =
        rxPrefs.g(
            c.getString(R.string.pref_key_auto_snooze),
            Optional.empty(),
            autoSnoozeSettingsConverter
        )
    private val shakeToResetSnoozePref =
        rxPrefs.b(
            c.getString(R.string.pref_key_shake_to_reset_snooze),
            false
        )
    private val showAttachmentsPref =
        rxPrefs.b(
            c.getString(R.string.pref_key_show_attachments),
            true
        )
    private val offlineModePref =
        rxPrefs.b(c.getString(R.string.pref_key_offline_mode), false)
    private val downloadWaitForPowerPref =
        rxPrefs.b(c.getString(R.string.pref_key_download_wait_for_power), false)
    private val downloadWaitForWifiPref =
        rxPrefs.g(
            c.getString(R.string.pref_key_download_wait_for_wifi),
            WifiDownloadPolicy.WHEN_DOWNLOADING,
            waitForWifiConverter
        )
    /**
     * This key is a literal, not a string resource, so it stays fixed regardless of the Context's
     * resources.
     */
    private val gridDisplayModePref =
        rxPrefs.c(
            "display_mode",
            DisplayMode.GRID,
            DisplayMode::class.java
        )
    private val headphonesButtonDoubleClickActionPref =
        rxPrefs.g(
            c.getString(R.string.pref_key_headphones_button_double_click_action),
            HeadphoneDoubleClickAction.JUMP_FORWARD,
            headphonesButtonDoubleClickActionConverter
        )
    /**
     * Default jumps are asymmetric: back 30 s, forward 15 s.
     */
    private val jumpBackTimeInSPref =
        rxPrefs.e(c.getString(R.string.pref_key_jump_back_time_in_s), 30)
    private val jumpForwardTimeInSPref =
        rxPrefs.e(c.getString(R.string.pref_key_jump_forward_time_in_s), 15)
    /**
     * 1f is the default playback rate; getPlaybackSpeed returns the stored Float unchanged, with
     * no clamping here.
     */
    private val playbackSpeedPref =
        rxPrefs.d(c.getString(R.string.pref_key_playback_speed), 1f)
    private val trackTimeModePref =
        rxPrefs.b("track_time_mode", false)
    private val skipSilencePref =
        rxPrefs.b(
            c.getString(R.string.pref_key_skip_silence),
            false
        )
    private val volumeBoostPref =
        rxPrefs.b(
            c.getString(R.string.pref_key_volume_boost),
            false
        )
    private val isDrmEnabledPref =
        rxPrefs.b(
            c.getString(R.string.pref_key_is_drm_enabled),
            true
        )

    /**
     * Streams are built once at construction; every observe call returns the same instance rather
     * than a new one.
     */
    private val downloadWaitForPowerStream = downloadWaitForPowerPref.a()
    private val autoRewindTimeInSStream = autoRewindTimeInSPref.a()
    private val firebaseTokenStream = firebaseTokenPref.a()
    private val offlineModeStream = offlineModePref.a()
    private val downloadWaitForWifiStream = downloadWaitForWifiPref.a()
    private val gridDisplayModeStream = gridDisplayModePref.a()
    private val headphonesButtonDoubleClickActionStream =
        headphonesButtonDoubleClickActionPref.a()
    private val jumpBackTimeInSStream = jumpBackTimeInSPref.a()
    private val jumpForwardTimeInSStream = jumpForwardTimeInSPref.a()
    private val playbackSpeedStream = playbackSpeedPref.a()
    private val trackTimeModeStream = trackTimeModePref.a()
    private val skipSilenceStream = skipSilencePref.a()
    private var volumeBoostStream = volumeBoostPref.a()
    private var isDrmEnabledStream = isDrmEnabledPref.a()
    private var isClubFilterEnabledStream = isClubFilterEnabledPref.a()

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

    override fun isAutoPlayNext(): Boolean = autoPlayNextPref.get()

    override fun setRatingIsDone(value: Boolean) {
        ratingIsDonePref.set(value)
    }

    /**
     * Null is wrapped as Optional.empty, so clearing the settings stores an empty string.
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

    /**
     * Returns null both when nothing is stored and when the stored text fails to deserialize.
     */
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

    override fun observeTrackTimeMode(): k_2<Boolean> = trackTimeModeStream

    override fun observeDrmEnabled(): k_2<Boolean> = isDrmEnabledStream

    override fun observeGridDisplayMode(): k_2<DisplayMode> = gridDisplayModeStream

    override fun setAutoRewindTimeInS(value: Int) {
        autoRewindTimeInSPref.set(value)
    }

    override fun observeJumpForwardTimeInS(): k_2<Int> = jumpForwardTimeInSStream

    override fun setCryptSecretBase64(value: String) {
        cryptSecretBase64Pref.set(value)
    }

    override fun getJumpBackTimeInS(): Int = jumpBackTimeInSPref.get()

    override fun isClubFilterEnabled(): Boolean = isClubFilterEnabledPref.get()

    override fun getPlaybackSpeed(): Float = playbackSpeedPref.get()

    override fun isDownloadWaitForPower(): Boolean = downloadWaitForPowerPref.get()

    override fun setTrackTimeMode(value: Boolean) {
        trackTimeModePref.set(value)
    }

    override fun getRatingNotNowDateInMs(): Long = ratingNotNowDateInMsPref.get()

    override fun observeSkipSilence(): k_2<Boolean> = skipSilenceStream

    override fun observeAutoRewindTimeInS(): k_2<Int> = autoRewindTimeInSStream

    override fun getJumpForwardTimeInS(): Int = jumpForwardTimeInSPref.get()

    override fun observeHeadphonesButtonDoubleClickAction(): k_2<HeadphoneDoubleClickAction> =
        headphonesButtonDoubleClickActionStream

    override fun observeVolumeBoost(): k_2<Boolean> = volumeBoostStream

    /**
     * Not part of PlayerSettings, so only code holding AppPreferences itself can set this.
     */
    fun setAppInstallDateInMs(value: Long) {
        appInstallDateInMsPref.set(value)
    }

    override fun observePlaybackSpeed(): k_2<Float> = playbackSpeedStream

    /**
     * Like setAppInstallDateInMs, reachable only through AppPreferences, not PlayerSettings.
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

    override fun observeDownloadWaitForPower(): k_2<Boolean> = downloadWaitForPowerStream

    override fun isVolumeBoost(): Boolean = volumeBoostPref.get()

    override fun getCryptSecretBase64(): String = cryptSecretBase64Pref.get()

    override fun observeClubFilterEnabled(): k_2<Boolean> = isClubFilterEnabledStream

    override fun getDownloadWaitForWifi(): WifiDownloadPolicy = downloadWaitForWifiPref.get()

    override fun getDeviceId(): String = deviceIdPref.get()

    override fun isShowAttachments(): Boolean = showAttachmentsPref.get()

    override fun setGridDisplayMode(value: DisplayMode) {
        gridDisplayModePref.set(value)
    }

    override fun observeJumpBackTimeInS(): k_2<Int> = jumpBackTimeInSStream

    override fun setClubFilterEnabled(value: Boolean) {
        isClubFilterEnabledPref.set(value)
    }

    override fun setPlaybackSpeed(value: Float) {
        playbackSpeedPref.set(value)
    }

    override fun isRatingDone(): Boolean = ratingIsDonePref.get()

    override fun isTrackTimeMode(): Boolean = trackTimeModePref.get()

    override fun getStoragePath(): String = storagePathPref.get()

    override fun observeOfflineMode(): k_2<Boolean> = offlineModeStream

    override fun getAutoRewindTimeInS(): Int = autoRewindTimeInSPref.get()

    override fun observeFirebaseToken(): k_2<String> = firebaseTokenStream

    override fun observeDownloadWaitForWifi(): k_2<WifiDownloadPolicy> = downloadWaitForWifiStream

}
