package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

/**
 * Audiobook sync component, started through the inherited start hook.
 */
interface AudiobookSync : WifiPauseListener
