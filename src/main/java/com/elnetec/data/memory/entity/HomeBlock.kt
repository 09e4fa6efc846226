/*
 * One home block whose title, subtitle, media URLs and deeplink are all optional and null by
 * default.
 */
package com.elnetec.data.memory.entity

class HomeBlock(
    var title: String? = null,
    var subtitle: String? = null,
    var imageUrl: String? = null,
    var audioUrl: String? = null,
    var videoUrl: String? = null,
    var deeplink: String? = null
) {
    /**
     * String keys spelling each property's name exactly.
     */
    companion object {
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val IMAGE_URL = "imageUrl"
        const val AUDIO_URL = "audioUrl"
        const val VIDEO_URL = "videoUrl"
        const val DEEPLINK = "deeplink"
    }
}
