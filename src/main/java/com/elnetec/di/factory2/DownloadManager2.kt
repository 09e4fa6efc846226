package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Download component, started through the inherited pauseOnNoWifi hook.
 */
interface DownloadManager2 : WifiPauseListener
