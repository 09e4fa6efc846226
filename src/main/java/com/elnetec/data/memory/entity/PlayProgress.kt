/*
 * Stores listening progress for one audiobook as milliseconds and an optional percentage, with a
 * creation time and a Syncable sync state that new records set to SYNCED by default.
 */
package com.elnetec.data.memory.entity

import com.elnetec.cache.store2.Syncable
import com.elnetec.data.memory.entity.enums.SyncState
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date

class PlayProgress(
        var audiobookId: String = "",
        var overallProgressInMs: Int = 0,
        var overallProgressPercent: Int? = null,
        override var syncState: SyncState = SyncState.SYNCED,
        var createdAt: Date = Date()
) : BaseModel(), Syncable {

    /**
     * Table and column keys; all of them except TABLE_NAME equal the property names.
     */
    companion object {
        const val TABLE_NAME = "PlayProgress"
        const val OVERALL_PROGRESS_IN_MS = "overallProgressInMs"
        const val OVERALL_PROGRESS_PERCENT = "overallProgressPercent"
        const val AUDIOBOOK_ID = "audiobookId"
        const val SYNC_STATE = "syncState"
        const val CREATED_AT = "createdAt"
    }
}
