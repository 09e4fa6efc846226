/*
 * Stores a played span of an audiobook in seconds as a DBFlow model that also carries a Syncable
 * sync state, SYNCED by default.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.cache.store2.Syncable
import com.raizlabs.android.dbflow.structure.BaseModel

class LegacyPlayedTime(
    var audiobookId: String = "",
    var startedAtInS: Int = 0,
    var stoppedAtInS: Int = 0,
    var tracksVersion: Int = 0,
    var isUnfinished: Boolean = false,
    override var syncState: SyncState = SyncState.SYNCED
) : BaseModel(), Syncable {
    /**
     * UNFINISHED is "unfinished" while the property is isUnfinished, and TABLE_NAME is PlayedTime
     * rather than the class name.
     */
    companion object {
        const val TABLE_NAME = "PlayedTime"
        const val AUDIOBOOK_ID = "audiobookId"
        const val STARTED_AT_IN_S = "startedAtInS"
        const val STOPPED_AT_IN_S = "stoppedAtInS"
        const val SYNC_STATE = "syncState"
        const val TRACKS_VERSION = "tracksVersion"
        const val UNFINISHED = "unfinished"
    }
}
