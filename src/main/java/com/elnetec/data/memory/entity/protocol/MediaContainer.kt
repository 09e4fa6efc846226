/*
 * Describes playable media: an id, sample and per-item durations in milliseconds, optional intro
 * and outro points, and the locators for an audiobook.
 */
package com.elnetec.data.memory.entity.protocol

import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import com.elnetec.domain.feature.playback.exoplayer.MediaLocator

interface MediaContainer {

    val mediaContainerId : ContainerId

    val sampleDurationInMs : Int

    val itemsDurationsInMs : List<Int>

    val introStopsAtInMs : Int?

    val outroStartsAtInMs : Int?

    fun getMediaIds(audiobookId : String): List<MediaLocator>

}
