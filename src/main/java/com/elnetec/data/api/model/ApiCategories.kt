/*
 * Holds a category list resource: count is read as a plain field, while items collects the
 * embedded app:category resources.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

class ApiCategories constructor(
        @field:HalLink(name= "self") var linkSelf: String = "",
        var count: Int = 0,
        @field:HalEmbedded(name = "app:category") val items: ArrayList<ApiCategory> = arrayListOf()
) : HalResource<ApiCategories>
