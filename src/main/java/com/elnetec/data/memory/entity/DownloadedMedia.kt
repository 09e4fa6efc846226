/*
 * DBFlow table row recording one downloaded media file, keyed by its media URI, with its storage
 * path, size in bytes, store time and an optional legacy track file path.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

@Table(name = DownloadedMedia.TABLE_NAME)
data class DownloadedMedia(

    @PrimaryKey @Column(name = MEDIA_URI) var mediaUri: String = "",

    @Column(name = STORAGE_PATH) var storagePath: String = "",

    @Column(name = SIZE_IN_B) var sizeInB: Long = 0,

    @Column(name = STORED_AT) var storedAt: Date = Date(),

    @Column(name = LEGACY_TRACK_FILE_PATH) var legacyTrackFilePath: String? = null

) : BaseModel() {

    companion object {
        const val TABLE_NAME = "DownloadedMedia"

        const val MEDIA_URI = "mediaUri"
        const val STORAGE_PATH = "storagePath"
        const val SIZE_IN_B = "sizeInB"
        const val STORED_AT = "storedAt"
        const val LEGACY_TRACK_FILE_PATH = "legacyTrackFilePath"
    }

    /**
     * Worked out once on first access: a row counts as a legacy track file whenever
     * legacyTrackFilePath is non-null, even if it is empty.
     */
    val isLegacyTrackFile by lazy { legacyTrackFilePath != null }
}
