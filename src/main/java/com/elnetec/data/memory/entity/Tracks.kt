/*
 * Tracks is a saved container of Track rows that also serves as a MediaContainer for playback. Its
 * items are loaded on first access by a query on each Track's fkTracks id. Media ids and per-item
 * durations are then built from that list, in the order the query returns it.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel
import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import com.elnetec.domain.feature.playback.exoplayer.TrackId
import com.elnetec.domain.feature.playback.exoplayer.TracksContainerId

import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.SQLite

class Tracks(
    var count: Int = 0,

    override var sampleDurationInMs: Int = 0,

    var version: Int = 0
) : HalBaseModel(), MediaContainer {

    /**
     * Built once on first read from id and version, so both must be set before then; later changes
     * are not reflected.
     */
    override val mediaContainerId: ContainerId by lazy {
        TracksContainerId(id, version)
    }

    /**
     * Pairs each loaded track's id with the given audiobook id; throws if items is null.
     */
    override fun getMediaIds(audiobookId: String) = items!!.map {
        TrackId(
            audiobookId,
            it.id
        )
    }

    override val itemsDurationsInMs: List<Int> by lazy {
        // Narrows each Long duration to Int, so 5400000 ms stays 5400000; cached after the first
        // read.
        items!!.map { it.durationInMs.toInt() }
    }

    // Tracks belonging to this container, loaded by foreign key
    var items: List<Track>? by oneToMany {
        SQLite.select() from Track::class where (Track_Table.fkTracks_id eq id)
    }

    /**
     * This container sets no intro or outro markers.
     */
    override val introStopsAtInMs: Int? = null
    override val outroStartsAtInMs: Int? = null

    companion object {
        const val TABLE_NAME = "Tracks"
        const val COUNT = "count"
        const val SAMPLE_DURATION_IN_MS = "sampleDurationInMs"
        const val VERSION = "version"
    }
}
