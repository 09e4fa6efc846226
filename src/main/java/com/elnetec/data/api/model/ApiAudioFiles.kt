/*
 * Groups audio files with a table of contents and a sample duration. The intro and outro markers
 * are nullable, while the other fields default to zero or empty lists.
 */
package com.elnetec.data.api.model

class ApiAudioFiles(
    var id: String = "",
    var size_in_bytes: Long = 0L,
    var sample_duration_in_ms: Int = 0,
    var files: List<ApiAudioFile> = ArrayList<ApiAudioFile>(),
    var toc: List<ApiTocItem> = ArrayList<ApiTocItem>(),
    var intro_stops_at_ms: Int? = null,
    var outro_starts_at_ms: Int? = null
)
