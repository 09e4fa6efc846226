package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * Counters default to 0 and linkNext to null. items starts as an empty list, never null.
 */
class ApiProductReviewsPage(
    var page: Int = 0,
    var pages: Int = 0,
    var total: Int = 0,
    @field:d(name = "next")
    var linkNext: String? = null,
    @field:b(name = "app:user-product-review")
    val items: ArrayList<ApiProductReview> = ArrayList()
) : h_2<ApiProductReviewsPage> {
}
