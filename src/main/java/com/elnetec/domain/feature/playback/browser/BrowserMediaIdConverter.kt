/*
 * Turns a BrowserMediaId into the JSON media-id string and parses it back, using Gson.
 */
package com.elnetec.domain.feature.playback.browser

import com.google.gson.Gson

class BrowserMediaIdConverter(private val gson: Gson) {

    fun encode(browserMediaId: BrowserMediaId): String = gson.toJson(browserMediaId)

    fun decode(json: String): BrowserMediaId = gson.fromJson(json, BrowserMediaId::class.java)
}
