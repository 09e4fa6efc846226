/*
 * Records one playback span of an audiobook in seconds, with its media version, an unfinished flag
 * and a Syncable sync state that defaults to SYNCED.
 */
package com.elnetec.data.memory.entity

import com.elnetec.cache.store2.Syncable
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.structure.BaseModel

class PlaybackTime(
        var audiobookId: String = "",
        var startedAtInS: Int = 0,
        var stoppedAtInS: Int = 0,
        var mediaVersion: String = "",
        var isUnfinished: Boolean = false,
        override var syncState: SyncState = SyncState.SYNCED
) : BaseModel(), Syncable {

    /**
     * UNFINISHED is "unfinished" while the property is named isUnfinished; every other column key
     * equals its property name.
     */
    companion object {
        const val TABLE_NAME = "PlaybackTime"
        const val UNFINISHED = "unfinished"
        const val STARTED_AT_IN_S = "startedAtInS"
        const val STOPPED_AT_IN_S = "stoppedAtInS"
        const val AUDIOBOOK_ID = "audiobookId"
        const val MEDIA_VERSION = "mediaVersion"
        const val SYNC_STATE = "syncState"
    }
}
