/*
 * Identifies a browser node by its kind and optional product id.
 */
package com.elnetec.domain.feature.playback.browser

data class BrowserMediaId(val type: PlaybackExtraKey, val itemId: String? = null)
