package com.elnetec.data.analytics

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.i.a.toolbar.ViewMode
import j.b.k_2

/**
 * Some read-only values change through a matching set function rather than a var setter, such as
 * isOnboarded and setIsOnboarded. Most settings also have an observe function for changes.
 */
interface PlayerSettings {
    val isOnboarded: Boolean
    /**
     * Empty named companion, so extensions can hang off PlayerSettings.PlayerSettingsHolder.
     */
    companion object PlayerSettingsHolder

    val profile: WifiDownloadPolicy
    val selectedTab: Int
    var lastSync: Long
    val updatedAt: Long
    var quality: ViewMode
    val region: String
    var isClubFilterEnabled: Boolean
    val isReady: Boolean
    val isSoundEnabled: Boolean
    val version: Int
    val isOnline: Boolean
    val userId: String
    fun setIsOnboarded(flag: Boolean)

    fun observeLanguage(): k_2<String>
    val isSubscribed: Boolean
    fun observeNotifications(): k_2<Boolean>
    val isAutoPlay: Boolean
    fun setSoundEnabled(flag: Boolean)
    fun setUserToken(id: String)
    fun observeFontSize(): k_2<Int>
    fun observePlaybackSpeed(): k_2<Float>
    fun setVersion(num: Int)
    var fontSize: Int
    val isMuted: Boolean
    val isDownloadOnWifi: Boolean
    fun getSelectedTabObservable(): k_2<Int>
    fun observeSubscription(): k_2<Int>
    fun setSelectedTab(index: Int)
    fun setRegion(code: String)
    val volume: Int
    fun setAutoPlay(flag: Boolean)
    fun setDownloadOnWifi(b: Boolean)
    fun observeLoggedIn(): k_2<Boolean>
    var count: Int
    var autoSnooze: AutoSnoozeSettings
    fun observeAutoPlay(): k_2<Boolean>
    var playbackSpeed: Float
    fun observeCachedAge(): k_2<Boolean>
    val token: String
    val isPlus: Boolean
    var language: String
    fun observeQuality(): k_2<ViewMode>

    fun isHeadphoneSettingsEnable() : Boolean

    fun headphoneSetting(): HeadphoneDoubleClickAction

    fun observeHeadphoneSetting(): k_2<HeadphoneDoubleClickAction>

    fun observeProfile(): k_2<WifiDownloadPolicy>

    fun observeSoundEnabled(): k_2<Boolean>
    fun observeTheme(): k_2<Boolean>
    fun observeDownloadOnWifi(): k_2<Boolean>
    fun setVolume(volume: Int)
}
