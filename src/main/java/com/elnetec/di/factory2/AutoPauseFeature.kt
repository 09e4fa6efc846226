/*
 * Type under which the auto-pause feature is injected and started by the coordinator.
 */
package com.elnetec.di.factory2

import com.elnetec.playback.wifi.event.WifiPauseListener as AppFeature

interface AutoPauseFeature : AppFeature
