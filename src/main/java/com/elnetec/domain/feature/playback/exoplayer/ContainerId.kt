/*
 * Sealed, parcelable identifier of a media container whose text form is built once, on first
 * access.
 */
package com.elnetec.domain.feature.playback.exoplayer

import android.os.Parcelable

sealed class ContainerId protected constructor(type: SourceScheme) : Parcelable {
    /**
     * Dash and audio-file ids are used as they are, while tracks ids add their version: tracksId
     * abc with version 3 gives tracks:abc:3.
     */
    val description by lazy {
        when (this) {
            is DashContainerId -> dashId
            is AudioFilesContainerId -> audioFilesId
            is TracksContainerId -> "tracks:$tracksId:$version"
        }
    }
}
