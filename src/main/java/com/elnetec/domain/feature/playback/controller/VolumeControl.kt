/*
 * Sets or restores the volume factor of a single VolumeType.
 */
package com.elnetec.domain.feature.playback.controller

interface VolumeControl {

    fun setVolume(type: VolumeType, percent: Float)

    fun reset(type: VolumeType)
}
