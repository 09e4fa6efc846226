/*
 * Bundles what a cast receiver needs to start an audiobook and turns it into a JSON object or
 * string.
 */
package com.elnetec.domain.feature.cast

import org.json.JSONObject

data class CastMediaCommand(
		val apiEntry: String,
		val apiToken: String,
		val audiobookId: String,
		val autoPlay: Boolean,
		val playbackSpeed: Float,
		val absolutePositionInMs: Int
) {

	fun toJsonObject(): JSONObject {
		return JSONObject().apply {
			put("apiEntry", apiEntry)
			put("apiToken", apiToken)
			put("audiobookId", audiobookId)
			// Boolean, float and int fields are stored as strings, so autoPlay true becomes "true"
			// and a position of 1500 becomes "1500".
			put("autoPlay", autoPlay.toString())
			put("playbackSpeed", playbackSpeed.toString())
			put("absolutePositionInMs", absolutePositionInMs.toString())
		}
	}

	fun toJsonString() : String = toJsonObject().toString()
}
