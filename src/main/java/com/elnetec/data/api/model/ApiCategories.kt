package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * count is its own field, never derived from the size of items.
 */
class ApiCategories constructor(
        @field:d(name= "self") var linkSelf: String = "",
        var count: Int = 0,
        @field:b(name = "app:category") val items: ArrayList<ApiCategory> = arrayListOf()
) : h_2<ApiCategories>
