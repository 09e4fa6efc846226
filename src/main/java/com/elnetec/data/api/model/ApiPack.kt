package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2

import java.util.ArrayList
import java.util.Date

/**
 * rating and rating_count are nullable, unlike count, which defaults to 0; updated_at defaults to
 * construction time and both lists start empty.
 */
class ApiPack(
    var id: String = "",
    @field:d(name = "self") var linkSelf: String = "",
    var name: String = "",
    var description_html: String = "",
    var rating: Float? = null,
    var rating_count: Int? = null,
    var image_url: String = "",
    var count: Int = 0,
    var updated_at: Date = java.util.Date(),
    @field:d(name = "app:product-list") var linkProductList: String = "",
    @field:b(name = "app:contained-in") val containedIn: ArrayList<ApiProduct> = arrayListOf(),
    @field:b(name = "app:user-product-review") val reviews: ArrayList<ApiProductReview> = arrayListOf())
    : h_2<ApiPack>
