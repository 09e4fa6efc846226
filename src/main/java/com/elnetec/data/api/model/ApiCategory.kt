package com.elnetec.data.api.model

import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * Optional fields default to null, the rest to empty strings, so empty and null checks differ.
 */
class ApiCategory constructor(
        var id: String = "",
        @field:d(name = "self") var linkSelf: String = "",
        var name: String = "",
        var image_url: String? = null,
        var translation_key: String? = null,
        @field:d(name= "app:parent-category") var linkParentCategory: String? = null,
        @field:d(name = "app:product-list") var linkProductList: String = ""
) : h_2<ApiCategory>
