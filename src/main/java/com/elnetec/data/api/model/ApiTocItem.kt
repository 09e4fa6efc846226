package com.elnetec.data.api.model

/**
 * One table-of-contents entry of a dash or audio-files resource; the duration is in milliseconds.
 */
class ApiTocItem(
    var title: String = "",
    var duration_in_ms: Long = 0L
)
