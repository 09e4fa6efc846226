/*
 * Shortcut updater type, adding no members beyond WifiPauseListener's.
 */
package com.elnetec.h.g.shortcut

import com.elnetec.playback.wifi.event.WifiPauseListener

interface UpdateShortcutsFeature : WifiPauseListener
