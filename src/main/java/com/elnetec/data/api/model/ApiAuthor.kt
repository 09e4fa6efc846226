/*
 * Holds an author resource, mapping the HAL self and app:product-list link targets into linkSelf
 * and linkProductList.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

class ApiAuthor constructor(
        var id: String = "",
        @field:HalLink(name= "self") var linkSelf: String = "",
        var name: String = "",
        @field:HalLink(name = "app:product-list") var linkProductList: String = ""
) : HalResource<ApiAuthor>
