/*
 * Injects one PlaybackService: the factory takes that service instance and returns a component
 * that injects it.
 */
package com.elnetec.di

import com.elnetec.domain.feature.playback.PlaybackService

interface PlaybackComponent {

    fun injectPlaybackService(service: PlaybackService)

    interface PlaybackComponentFactory {
        fun createPlaybackComponent(playbackService: PlaybackService): PlaybackComponent
    }

}
