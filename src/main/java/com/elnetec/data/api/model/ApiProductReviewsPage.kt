/*
 * Describes one page of product reviews, with page counters, a link to the next page and the
 * embedded review items.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * Items default to an empty mutable list, so a page with no embedded reviews still has a non-null
 * list.
 */
class ApiProductReviewsPage(
    var page: Int = 0,
    var pages: Int = 0,
    var total: Int = 0,
    @field:HalLink(name = "next")
    var linkNext: String? = null,
    @field:HalEmbedded(name = "app:user-product-review")
    val items: ArrayList<ApiProductReview> = ArrayList()
) : HalResource<ApiProductReviewsPage> {
}
