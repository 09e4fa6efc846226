/*
 * Marker interface that extends WifiPauseListener and adds no members; AccessDeniedHandler
 * implements it.
 */
package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener

interface AccessCheckTask : WifiPauseListener
