/*
 * Declares the app's player and user preferences without implementing them. Most settings appear
 * as a current value, either a property or a getter, next to an observe method returning an RxJava
 * Observable. Read-only properties get separate setter functions. Several preferences are declared
 * twice under different names, and JvmName annotations keep a property accessor from compiling to
 * the same JVM signature as an explicit function.
 */
package com.elnetec.data.analytics

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.i.a.toolbar.ViewMode
import io.reactivex.Observable

interface PlayerSettings {
    /**
     * Read-only here; changes go through setIsOnboarded, since an interface val declares no
     * setter.
     */
    val isOnboarded: Boolean
    /**
     * The named companion has no members; it gives code elsewhere a
     * PlayerSettings.PlayerSettingsHolder receiver on which to declare extensions.
     */
    companion object PlayerSettingsHolder

    val profile: WifiDownloadPolicy
    val selectedTab: Int
    var lastSync: Long
    val updatedAt: Long
    var quality: ViewMode
    val region: String
    val isClubFilterEnabled: Boolean
    fun isReady(): Boolean
    val isSoundEnabled: Boolean
    val version: Int
    val isOnline: Boolean
    val userId: String
    fun setIsOnboarded(flag: Boolean)

    fun observeLanguage(): Observable<String>
    val isSubscribed: Boolean
    fun observeNotifications(): Observable<Boolean>
    val isAutoPlay: Boolean
    /**
     * isSoundEnabled is a val, so this is how callers change sound through the interface;
     * observeSoundEnabled streams the value.
     */
    fun setSoundEnabled(flag: Boolean)
    fun setUserToken(id: String)
    fun observeFontSize(): Observable<Int>
    fun observePlaybackSpeed(): Observable<Float>
    fun setVersion(num: Int)
    var fontSize: Int
    val isMuted: Boolean
    val isDownloadOnWifi: Boolean
    fun getSelectedTabObservable(): Observable<Int>
    fun observeSubscription(): Observable<Int>
    /**
     * Pairs with selectedTab, which is read directly or as a stream through
     * getSelectedTabObservable.
     */
    fun setSelectedTab(index: Int)
    fun setRegion(code: String)
    val volume: Int
    fun setAutoPlay(flag: Boolean)
    fun setDownloadOnWifi(b: Boolean)
    fun observeLoggedIn(): Observable<Boolean>
    var count: Int
    /**
     * Nullable, so null is a valid stored value; getAutoSnoozeSettings and setAutoSnoozeSettings
     * use the same nullable type.
     */
    var autoSnooze: AutoSnoozeSettings?
    fun observeAutoPlay(): Observable<Boolean>
    var playbackSpeed: Float
    fun observeCachedAge(): Observable<Boolean>
    val token: String
    val isPlus: Boolean
    var language: String
    fun observeQuality(): Observable<ViewMode>

    fun isHeadphoneSettingsEnable() : Boolean

    fun headphoneSetting(): HeadphoneDoubleClickAction

    fun observeHeadphoneSetting(): Observable<HeadphoneDoubleClickAction>

    fun observeProfile(): Observable<WifiDownloadPolicy>

    fun observeSoundEnabled(): Observable<Boolean>
    fun observeTheme(): Observable<Boolean>
    fun observeDownloadOnWifi(): Observable<Boolean>
    /**
     * volume is declared val, so changes go through this function.
     */
    fun setVolume(volume: Int)

    // Members AppPreferences implements under the names its callers use.
    fun setJumpForwardTimeInS(value: Int)
    fun setDrmEnabled(value: Boolean)
    fun setFirebaseToken(value: String)
    fun setLastKnownVersionCode(value: Int)
    fun isAutoPlayNext(): Boolean
    fun setRatingIsDone(value: Boolean)
    fun setAutoSnoozeSettings(settings: AutoSnoozeSettings?)
    fun getLastKnownVersionCode(): Int
    fun isSkipSilence(): Boolean
    fun setOfflineMode(value: Boolean)
    fun isShakeToResetSnooze(): Boolean
    fun getFirebaseToken(): String
    fun getGridDisplayMode(): ViewMode
    fun getLastHandledUpgrade(): Int
    fun isDrmEnabled(): Boolean
    fun getAutoSnoozeSettings(): AutoSnoozeSettings?
    fun setStoragePath(value: String)
    fun getHeadphonesButtonDoubleClickAction(): HeadphoneDoubleClickAction
    fun setLastHandledUpgrade(value: Int)
    /**
     * No setter is declared for this, so it is read-only through this interface.
     */
    fun getAppInstallDateInMs(): Long
    fun observeTrackTimeMode(): Observable<Boolean>
    fun observeDrmEnabled(): Observable<Boolean>
    fun observeGridDisplayMode(): Observable<ViewMode>
    fun setAutoRewindTimeInS(value: Int)
    fun observeJumpForwardTimeInS(): Observable<Int>
    fun setCryptSecretBase64(value: String)
    fun getJumpBackTimeInS(): Int
    fun isDownloadWaitForPower(): Boolean
    fun setTrackTimeMode(value: Boolean)
    fun getRatingNotNowDateInMs(): Long
    fun observeSkipSilence(): Observable<Boolean>
    fun observeAutoRewindTimeInS(): Observable<Int>
    fun getJumpForwardTimeInS(): Int
    fun observeHeadphonesButtonDoubleClickAction(): Observable<HeadphoneDoubleClickAction>
    fun observeVolumeBoost(): Observable<Boolean>
    fun setJumpBackTimeInS(value: Int)
    fun setClubFilterEnabled(value: Boolean)
    fun setRatingNotNowDateInMs(value: Long)
    fun isOfflineMode(): Boolean
    fun observeDownloadWaitForPower(): Observable<Boolean>
    fun isVolumeBoost(): Boolean
    fun getCryptSecretBase64(): String
    fun observeClubFilterEnabled(): Observable<Boolean>
    /**
     * Returns a WifiDownloadPolicy, the same type as profile and observeProfile, not the Boolean
     * of isDownloadOnWifi.
     */
    fun getDownloadWaitForWifi(): WifiDownloadPolicy
    fun getDeviceId(): String
    fun isShowAttachments(): Boolean
    fun setGridDisplayMode(value: ViewMode)
    fun observeJumpBackTimeInS(): Observable<Int>
    fun isRatingDone(): Boolean
    fun isTrackTimeMode(): Boolean
    fun getStoragePath(): String
    fun observeOfflineMode(): Observable<Boolean>
    fun getAutoRewindTimeInS(): Int
    fun observeFirebaseToken(): Observable<String>
    fun observeDownloadWaitForWifi(): Observable<WifiDownloadPolicy>

    // Members callers use under these names; AppPreferences backs each with the preference its
    // callers read (isFirstRun: show attachments, isPremium and isNotificationsEnabled: DRM,
    // isLoggedIn: shake to reset snooze, email: device id, isDark: wait for power, analytics:
    // track time mode).
    val isFirstRun: Boolean
    /**
     * Unlike isFirstRun and isLoggedIn, this one is writable.
     */
    var isNotificationsEnabled: Boolean
    val isLoggedIn: Boolean
    // Read both as a property and as a call; the property's getter takes another JVM name so the
    // two don't clash.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("isPremiumValue")
    val isPremium: Boolean
    fun isPremium(): Boolean
    val email: String
    val isDark: Boolean
    // Same value as getStoragePath(), for callers that read it as a property.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("storagePathValue")
    val storagePath: String
    fun observeMaxItems(): Observable<Int>
    /**
     * A second Observable<Float> besides observePlaybackSpeed(); nothing in this interface ties
     * the two together.
     */
    fun playbackSpeedObservable(): Observable<Float>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @set:JvmName("setAnalyticsValue")
    var analytics: Boolean
    /**
     * Keeps the JVM name setAnalytics(boolean); the analytics property's setter is named
     * setAnalyticsValue so the two signatures don't collide.
     */
    fun setAnalytics(value: Boolean)
}
