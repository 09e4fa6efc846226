/*
 * Stores one set of audio files as a DBFlow table row and exposes it to playback as a
 * MediaContainer. Its columns come from the row, and its child AudioFile rows are reached through
 * the items relation keyed by this id. The container id, the duration list and the media ids are
 * all derived from id and items.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.domain.feature.playback.exoplayer.AudioFileId
import com.elnetec.domain.feature.playback.exoplayer.AudioFilesContainerId
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.kotlinextensions.eq
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.oneToMany
import com.raizlabs.android.dbflow.kotlinextensions.select
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(name = AudioFiles.TABLE_NAME)
class AudioFiles(
    @Column(name = ID)
    @PrimaryKey
    var id: String = "",

    @Column(name = SIZE_IN_B)
    var sizeInB: Long = 0,

    @Column(name = SAMPLE_DURATION_IN_MS)
    override var sampleDurationInMs: Int = 0,

    @Column(name = TOC_ITEMS)
    var tocItems: Array<TocItem> = arrayOf(),

    @Column(name = INTRO_STOPS_AT_IN_MS)
    override var introStopsAtInMs: Int? = null,

    @Column(name = OUTRO_STARTS_AT_IN_MS)
    override var outroStartsAtInMs: Int? = null,

    @ForeignKey(stubbedRelationship = true)
    var fkMedia: Media? = null

) : BaseModel(), MediaContainer {

    /**
     * Built once from id on first read, so assigning a new id afterward leaves it unchanged.
     */
    override val mediaContainerId: ContainerId by lazy { AudioFilesContainerId(id) }

    /**
     * Computed once from items, in query order, and never refreshed. It throws if items is null.
     * For items of 1500 and 2000 ms the list is [1500, 2000].
     */
    override val itemsDurationsInMs: List<Int> by lazy { items!!.map { it.durationInMs.toInt() } }

    /**
     * Returns one id per item, in the same order as items, each pairing the given audiobook id
     * with this set's id and the item's id.
     */
    override fun getMediaIds(audiobookId: String): List<AudioFileId> =
        items!!.map { AudioFileId(audiobookId, id, it.id) }

    /**
     * Child AudioFile rows whose foreign key column equals this id, loaded by DBFlow's oneToMany
     * delegate when first read.
     */
    var items: List<AudioFile>?
            by oneToMany {
                select from AudioFile::class where (AudioFile_Table.fkAudioFiles_id eq id)
            }

    /**
     * Column names used by the annotations above. Changing one renames the stored column.
     */
    companion object {
        const val TABLE_NAME = "AudioFiles"
        const val ID = "id"
        const val SIZE_IN_B = "sizeInB"
        const val SAMPLE_DURATION_IN_MS = "sampleDurationInMs"
        const val TOC_ITEMS = "tocItems"
        const val INTRO_STOPS_AT_IN_MS = "introStopsAtInMs"
        const val OUTRO_STARTS_AT_IN_MS = "outroStartsAtInMs"
    }
}
