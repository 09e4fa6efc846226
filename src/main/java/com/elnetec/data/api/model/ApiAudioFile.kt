/*
 * Describes one audio file's size, duration and locations, with zero or empty defaults.
 */
package com.elnetec.data.api.model

class ApiAudioFile(
    var id: String = "",
    var size_in_bytes: Long = 0L,
    var duration_in_ms: Long = 0L,
    var stream_location: String = "",
    var file_location: String = ""
)
