/*
 * Holds one category resource with its HAL self, parent-category and product-list links.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

/**
 * Unlike the other links, linkParentCategory is nullable, and image_url and translation_key
 * default to null.
 */
class ApiCategory constructor(
        var id: String = "",
        @field:HalLink(name = "self") var linkSelf: String = "",
        var name: String = "",
        var image_url: String? = null,
        var translation_key: String? = null,
        @field:HalLink(name= "app:parent-category") var linkParentCategory: String? = null,
        @field:HalLink(name = "app:product-list") var linkProductList: String = ""
) : HalResource<ApiCategory>
