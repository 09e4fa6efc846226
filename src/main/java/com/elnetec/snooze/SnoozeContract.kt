/*
 * Declares a snooze contract type that adds nothing beyond WifiPauseListener.
 */
package com.elnetec.snooze

import com.elnetec.playback.wifi.event.WifiPauseListener

interface SnoozeContract : WifiPauseListener
