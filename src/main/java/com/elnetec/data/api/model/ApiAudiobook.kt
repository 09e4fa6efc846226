/*
 * Holds one audiobook as a HAL resource. Plain properties map to fields, HalLink puts the self
 * link target into linkSelf, and each HalEmbedded list collects the embedded resources under its
 * relation name, such as authors, reviews or the products that contain it.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; sample_url
 * defaults to an empty string yet may be null.
 */
class ApiAudiobook constructor(
        var id: String = "",
        @field:HalLink(name="self") var linkSelf: String = "",
        var name: String = "",
        var description_html: String = "",
        var rating: Float? = null,
        var rating_count: Int? = null,
        var image_url: String = "",
        var sample_url: String? = "",
        var sample_duration_in_minutes: Int = 0,
        var duration: Int = 0,
        var alert: String? = null,
        @field:HalEmbedded(name = "app:author") val authors: ArrayList<ApiAuthor> = arrayListOf(),
        @field:HalEmbedded(name = "app:category") val categories: ArrayList<ApiCategory> = arrayListOf(),
        @field:HalEmbedded(name = "app:publisher") val publishers: ArrayList<ApiPublisher> = arrayListOf(),
        @field:HalEmbedded(name = "app:lector") val lectors: ArrayList<ApiLector> = arrayListOf(),
        @field:HalEmbedded(name = "app:contained-in") val containedIn: ArrayList<ApiProduct> = arrayListOf(),
        @field:HalEmbedded(name = "app:attachment") val attachments: ArrayList<ApiAttachment> = arrayListOf(),
        @field:HalEmbedded(name = "app:user-product-review") val reviews: ArrayList<ApiProductReview> = arrayListOf()
) : HalResource<ApiAudiobook>
