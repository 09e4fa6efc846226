package com.elnetec.domain.feature.playback.notification

/**
 * Playback-related events with messages displayed to the user.
 * Each is shown in a dialog and, when the app is not in the foreground,
 * also posted as a notification.
 */
interface PlaybackAlerts {
    /**
     * audiobookName is the readable title placed into the alert text.
     */
    fun notifyOtherDevicePlaying(audiobookName: String)
    fun notifyNetworkError()
    fun notifyAutoPauseResume()
    fun notifyCorruptedFile(mediaUri: String)
    fun notifyNoLicense(audiobookId: String)
}
