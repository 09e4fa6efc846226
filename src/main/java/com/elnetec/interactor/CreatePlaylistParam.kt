/*
 * Parameter pairing an audiobook id with a flag to force a media refresh.
 */
package com.elnetec.interactor

data class CreatePlaylistParam(
    val audiobookId: String,
    val forceRefreshMedia: Boolean
)
