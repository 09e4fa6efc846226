/*
 * HAL resource for a pack: scalar fields, a "self" link and an "app:product-list" link, plus
 * embedded ApiProduct entries under "app:contained-in" and ApiProductReview entries under
 * "app:user-product-review".
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

import java.util.ArrayList
import java.util.Date

/**
 * rating and rating_count are nullable, unlike the other scalars; updated_at defaults to the time
 * the object is constructed.
 */
class ApiPack(
    var id: String = "",
    @field:HalLink(name = "self") var linkSelf: String = "",
    var name: String = "",
    var description_html: String = "",
    var rating: Float? = null,
    var rating_count: Int? = null,
    var image_url: String = "",
    var count: Int = 0,
    var updated_at: Date = java.util.Date(),
    @field:HalLink(name = "app:product-list") var linkProductList: String = "",
    @field:HalEmbedded(name = "app:contained-in") val containedIn: ArrayList<ApiProduct> = arrayListOf(),
    @field:HalEmbedded(name = "app:user-product-review") val reviews: ArrayList<ApiProductReview> = arrayListOf())
    : HalResource<ApiPack>
