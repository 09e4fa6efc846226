package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Download component, started through the inherited start hook.
 */
interface DownloadManager2 : WifiPauseListener
