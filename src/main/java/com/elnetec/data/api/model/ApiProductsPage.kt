package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * Same shape as ApiProductReviewsPage, but items holds ApiProduct entries.
 */
class ApiProductsPage(
    var page: Int = 0,
    var pages: Int = 0,
    var total: Int = 0,
    @field:d(name = "next")
    var linkNext: String? = null,
    @field:b(name = "app:product")
    val items: ArrayList<ApiProduct> = ArrayList()
) : h_2<ApiProductsPage>
