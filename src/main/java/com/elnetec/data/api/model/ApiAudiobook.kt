package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * Every parameter has a default, so the class can be built with no arguments and filled in later.
 * The lists are val but ArrayList, so their contents can change while the reference stays fixed.
 * sample_url is nullable yet defaults to an empty string.
 */
class ApiAudiobook constructor(
        var id: String = "",
        @field:d(name="self") var linkSelf: String = "",
        var name: String = "",
        var description_html: String = "",
        var rating: Float? = null,
        var rating_count: Int? = null,
        var image_url: String = "",
        var sample_url: String? = "",
        var sample_duration_in_minutes: Int = 0,
        var duration: Int = 0,
        var alert: String? = null,
        @field:b(name = "app:author") val authors: ArrayList<ApiAuthor> = arrayListOf(),
        @field:b(name = "app:category") val categories: ArrayList<ApiCategory> = arrayListOf(),
        @field:b(name = "app:publisher") val publishers: ArrayList<ApiPublisher> = arrayListOf(),
        @field:b(name = "app:lector") val lectors: ArrayList<ApiLector> = arrayListOf(),
        @field:b(name = "app:contained-in") val containedIn: ArrayList<ApiProduct> = arrayListOf(),
        @field:b(name = "app:attachment") val attachments: ArrayList<ApiAttachment> = arrayListOf(),
        @field:b(name = "app:user-product-review") val reviews: ArrayList<ApiProductReview> = arrayListOf()
) : h_2<ApiAudiobook>
