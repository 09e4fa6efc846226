/*
 * Describes one page of products, with page counters, an optional next link and products embedded
 * under the app:product relation.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * linkNext is nullable, so a null value is the only sign here that no next page exists.
 */
class ApiProductsPage(
    var page: Int = 0,
    var pages: Int = 0,
    var total: Int = 0,
    @field:HalLink(name = "next")
    var linkNext: String? = null,
    @field:HalEmbedded(name = "app:product")
    val items: ArrayList<ApiProduct> = ArrayList()
) : HalResource<ApiProductsPage>
