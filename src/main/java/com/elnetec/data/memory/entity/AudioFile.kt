/*
 * One audio file record as a DBFlow BaseModel: an id, duration in milliseconds, size in bytes,
 * stream and file links, and an optional parent AudioFiles. The companion names its table and
 * columns.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.structure.BaseModel

class AudioFile(
        var id: String = "",
        var durationInMs: Long = 0,
        var sizeInB: Long = 0,
        var linkStream: String = "",
        var linkFile: String = "",

        var fkAudioFiles: AudioFiles? = null
) : BaseModel() {
    companion object {
        const val TABLE_NAME = "AudioFile"
        const val ID = "id"
        const val DURATION_IN_MS = "durationInMs"
        const val SIZE_IN_B = "sizeInB"
        const val LINK_STREAM = "linkStream"
        const val LINK_FILE = "linkFile"
    }
}
