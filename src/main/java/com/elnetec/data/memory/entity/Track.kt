/*
 * Single audio track row holding title, duration, size in bytes, stream and file links, and an
 * optional link to its parent Tracks container.
 */
package com.elnetec.data.memory.entity

import com.elnetec.data.memory.entity.base.HalBaseModel

class Track(
    var title: String = "",

    var durationInMs: Long = 0,

    var sizeInB: Long = 0,

    var linkStream: String = "",

    var linkFile: String = "",

    var fkTracks: Tracks? = null
) : HalBaseModel() {
    /**
     * Name strings for the table and each scalar column; the fkTracks link has no constant here.
     */
    companion object {
        const val TABLE_NAME = "Track"
        const val TITLE = "title"
        const val DURATION_IN_MS = "durationInMs"
        const val SIZE_IN_B = "sizeInB"
        const val LINK_STREAM = "linkStream"
        const val LINK_FILE = "linkFile"
    }
}
