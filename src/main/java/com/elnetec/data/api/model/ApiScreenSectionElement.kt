package com.elnetec.data.api.model

/**
 * One element of a screen section. Which fields a section reads depends on its type (banner
 * carousel, hero, item sets, onboarding intro); every field is optional, and the mapper drops
 * elements that lack the ones it needs. The fields are vals so the mapper's null checks hold.
 */
class ApiScreenSectionElement(
    val tracking_id: String? = null,
    val accessibility_label: String? = null,
    val deeplink: String? = null,
    val label: String? = null,
    val label_color: String? = null,
    val banner_url: String? = null,
    val vertical_banner_image_url: String? = null,
    val vertical_banner_video_url: String? = null,
    val vertical_background_image_url: String? = null,
    val horizontal_banner_image_url: String? = null,
    val horizontal_banner_video_url: String? = null,
    val horizontal_background_image_url: String? = null,
    val stream_url: String? = null,
    val text: String? = null,
    val banners: List<Banner> = emptyList()
) {

    /**
     * A banner of an onboarding intro element.
     */
    class Banner(
        val tracking_id: String? = null,
        val accessibility_label: String? = null,
        val deeplink: String? = null,
        val image_url: String? = null
    )
}
