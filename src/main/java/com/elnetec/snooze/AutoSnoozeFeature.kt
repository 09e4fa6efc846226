/*
 * Auto-snooze type, adding no members beyond WifiPauseListener's.
 */
package com.elnetec.snooze

import com.elnetec.playback.wifi.event.WifiPauseListener

interface AutoSnoozeFeature : WifiPauseListener
