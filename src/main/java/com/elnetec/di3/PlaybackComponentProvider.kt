/*
 * Exposes the factory that creates a PlaybackComponent for a PlaybackService.
 */
package com.elnetec.di3

import com.elnetec.di.PlaybackComponent

interface PlaybackComponentProvider {
    val playbackComponentFactory: PlaybackComponent.PlaybackComponentFactory
}
