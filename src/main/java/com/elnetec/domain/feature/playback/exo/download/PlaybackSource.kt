/*
 * Sealed root of playback sources, so when-expressions over it can be exhaustive.
 */
package com.elnetec.domain.feature.playback.exo.download

sealed class PlaybackSource
