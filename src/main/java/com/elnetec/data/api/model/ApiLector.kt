package com.elnetec.data.api.model

import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * All four fields default to empty strings rather than null.
 */
class ApiLector(
    var id: String = "",
    @field:d(name = "self") var linkSelf: String = "",
    var name: String = "",
    @field:d(name = "app:product-list") var linkProductList: String = "")
    : h_2<ApiLector>
