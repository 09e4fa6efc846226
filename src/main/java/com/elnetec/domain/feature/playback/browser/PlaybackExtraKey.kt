/*
 * Kinds of browser node, used as the type of BrowserMediaId.
 */
package com.elnetec.domain.feature.playback.browser

enum class PlaybackExtraKey {
    ROOT, FAVOURITES, SHELF, DOWNLOADED, PACK_ITEMS, AUDIOBOOK_ID
}
