/*
 * Parameter naming an audiobook, together with a force-refresh flag.
 */
package com.elnetec.interactor

data class GetAudiobookParam(
    val audiobookId: String,
    val forceRefresh: Boolean
)
