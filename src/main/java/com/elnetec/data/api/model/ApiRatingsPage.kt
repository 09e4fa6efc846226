/*
 * Describes a page of ratings, with embedded items and an optional next link and no page counters.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource
import java.util.ArrayList

/**
 * Items default to an empty list.
 */
class ApiRatingsPage(
    @field:HalLink(name = "next")
    var linkNext: String? = null,
    @field:HalEmbedded(name = "app:rating")
    val items: ArrayList<ApiRating> = ArrayList()
) : HalResource<ApiRatingsPage>
