package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Playback sync component, started through the inherited pauseOnNoWifi hook.
 */
interface PlaybackSyncManager : WifiPauseListener
