package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Progress sync component, started through the inherited pauseOnNoWifi hook.
 */
interface PlayProgressSync : WifiPauseListener
