package com.elnetec.data.api.model

import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * All fields default to empty strings, so no-argument construction works.
 */
class ApiAuthor constructor(
        var id: String = "",
        @field:d(name= "self") var linkSelf: String = "",
        var name: String = "",
        @field:d(name = "app:product-list") var linkProductList: String = ""
) : h_2<ApiAuthor>
