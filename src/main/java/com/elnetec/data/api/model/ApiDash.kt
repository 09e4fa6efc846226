/*
 * Holds stream data: stream and sample URLs, a key id, protection systems, a table of contents,
 * and optional intro and outro millisecond markers.
 */
package com.elnetec.data.api.model

class ApiDash constructor(
    var id: String = "",
    var key_id: String = "",
    var url: String = "",
    var sample_url: String = "",
    var size_in_bytes: Long = 0,
    var sample_duration_in_ms: Int = 0,
    var protection_systems: Array<String> = emptyArray(),
    var toc: List<ApiTocItem> = arrayListOf(),
    var intro_stops_at_ms: Int? = null,
    var outro_starts_at_ms: Int? = null
)
