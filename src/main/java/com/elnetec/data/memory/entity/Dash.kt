/*
 * Describes one DASH media item stored as a DBFlow model row, linked to its owning Media through a
 * foreign key and exposed to playback through MediaContainer. Each Dash yields a single media id,
 * a container id built from its own id, and a one-element duration list taken from its declared
 * duration.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.domain.feature.playback.exoplayer.ContainerId
import com.elnetec.domain.feature.playback.exoplayer.DashContainerId
import com.elnetec.domain.feature.playback.exoplayer.DashId
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.structure.BaseModel

class Dash(

    @Column(name = ID) var id: String = "",

    @Column(name = KEY_ID) var keyId: String = "",

    @Column(name = URL) var url: String = "",

    @Column(name = SAMPLE_URL) var sampleUrl: String = "",

    @Column(name = SIZE_IN_B) var sizeInB: Long = 0,

    @Column(name = SAMPLE_DURATION_IN_MS) override var sampleDurationInMs: Int = 0,

    @Column(name = PROTECTION_SYSTEMS) var protectionSystems: Array<String> = arrayOf(),

    @Column(name = DECLARED_DURATION_IN_MS) var declaredDurationInMs: Long = 0,

    @Column(name = TOC_ITEMS) var tocItems: Array<TocItem> = arrayOf(),

    @Column(name = INTRO_STOPS_AT_IN_MS) override var introStopsAtInMs: Int? = null,

    @Column(name = OUTRO_STARTS_AT_IN_MS) override var outroStartsAtInMs: Int? = null,

    @ForeignKey var fkMedia: Media? = null

) : BaseModel(), MediaContainer {

    companion object {
        const val TABLE_NAME = "Dash"

        const val ID = "id"
        const val PROTECTION_SYSTEMS = "protectionSystems"
        const val KEY_ID = "keyId"
        const val URL = "url"
        const val SAMPLE_URL = "sample_url"
        const val SIZE_IN_B = "sizeInB"
        const val SAMPLE_DURATION_IN_MS = "sampleDurationInMs"
        const val DECLARED_DURATION_IN_MS = "declaredDurationInMs"
        const val TOC_ITEMS = "tocItems"
        const val INTRO_STOPS_AT_IN_MS = "introStopsAtInMs"
        const val OUTRO_STARTS_AT_IN_MS = "outroStartsAtInMs"

        const val PROTECTION_SYSTEM_WIDEVINE = "widevine"
    }

    /**
     * Always returns exactly one id, pairing the given audiobook id with this Dash's id.
     */
    override fun getMediaIds(audiobookId: String): List<DashId> =
        listOf(DashId(audiobookId, id))

    /**
     * Computed on first access from id, so id must be set before this is read.
     */
    override val mediaContainerId: ContainerId by lazy {
        DashContainerId(id)
    }

    /**
     * Narrows declaredDurationInMs from Long to Int: 3,600,000 ms stays exact, but values above
     * Int.MAX_VALUE wrap around.
     */
    override val itemsDurationsInMs: List<Int> by lazy {
        listOf(declaredDurationInMs.toInt())
    }

    /**
     * True only when the protection systems array holds the exact string "widevine", and the case
     * must match.
     */
    val isUrlWidevineProtected: Boolean by lazy {
        protectionSystems.contains(PROTECTION_SYSTEM_WIDEVINE)
    }
}
