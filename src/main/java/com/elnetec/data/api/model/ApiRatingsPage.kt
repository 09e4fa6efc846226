package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2
import java.util.ArrayList

/**
 * Unlike the other pages, this one carries no page or total counts, only linkNext.
 */
class ApiRatingsPage(
    @field:d(name = "next")
    var linkNext: String? = null,
    @field:b(name = "app:rating")
    val items: ArrayList<ApiRating> = ArrayList()
) : h_2<ApiRatingsPage>
