/*
 * Input to shareInstaStory: link, local image path, and two colour hex strings.
 */
package com.elnetec.h.g.instagram

data class ShareInstaStoryMetadata(
        val attributeLink: String,
        val imageFilePath: String,
        val topColorHex: String,
        val bottomColorHex: String
)
