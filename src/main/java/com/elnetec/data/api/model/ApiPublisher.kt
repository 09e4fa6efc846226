/*
 * Identifies a publisher as a HAL resource, whose app:product-list link points to its products.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

/**
 * Both links default to empty strings instead of null.
 */
class ApiPublisher(
    var id: String = "",
    @field:HalLink(name = "self")
    var linkSelf: String = "",
    var name: String = "",
    @field:HalLink(name = "app:product-list")
    var linkProductList: String = ""
) : HalResource<ApiPublisher>
