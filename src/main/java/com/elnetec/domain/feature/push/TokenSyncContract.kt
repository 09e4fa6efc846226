package com.elnetec.domain.feature.push

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Token sync starts through the WifiPauseListener callback start.
 */
interface TokenSyncContract : WifiPauseListener
