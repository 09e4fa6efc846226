/*
 * HAL resource with an id and name; linkSelf and linkProductList take the "self" and
 * "app:product-list" link targets.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

class ApiLector(
    var id: String = "",
    @field:HalLink(name = "self") var linkSelf: String = "",
    var name: String = "",
    @field:HalLink(name = "app:product-list") var linkProductList: String = "")
    : HalResource<ApiLector>
