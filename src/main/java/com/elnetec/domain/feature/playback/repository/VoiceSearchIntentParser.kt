/*
 * Turns a play-from-search intent into a VoiceSearch. It reads the query string and the focus,
 * album, artist and playlist extras, and any missing value stays null.
 */
package com.elnetec.domain.feature.playback.repository

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

class VoiceSearchIntentParser {
    /**
     * Any other action, or a null intent, returns null. Inside this branch the action matched, so
     * the intent is not null.
     */
    fun parseIntent(intent: Intent?) = if (intent?.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) {
        fromExtras(intent!!.getStringExtra(SearchManager.QUERY), intent.extras)
    } else {
        null
    }

    fun fromExtras(query: String?, extras: Bundle?) = VoiceSearch(
        query,
        extras?.getString(MediaStore.EXTRA_MEDIA_FOCUS), // Optional media focus
        extras?.getString(MediaStore.EXTRA_MEDIA_ALBUM), // Album name
        extras?.getString(MediaStore.EXTRA_MEDIA_ARTIST), // Artist
        extras?.getString(MediaStore.EXTRA_MEDIA_PLAYLIST) // Name of playlist
    )
}
