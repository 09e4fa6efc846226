package com.elnetec.playback.wifi.event

/**
 * Callers ask for playback to pause when there is no Wi-Fi.
 */
interface WifiPauseListener {
    fun pauseOnNoWifi()
}
