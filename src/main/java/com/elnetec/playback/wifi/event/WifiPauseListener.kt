package com.elnetec.playback.wifi.event

/**
 * A feature of the app, started once when the app is created (AppLifecycleCoordinator).
 */
interface WifiPauseListener {
    fun start()
}
