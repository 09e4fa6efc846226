package com.elnetec.data.api.model

import ch.halarious.core.d
import ch.halarious.core.h_2

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor.
 */
class ApiPublisher(
    var id: String = "",
    @field:d(name = "self")
    var linkSelf: String = "",
    var name: String = "",
    @field:d(name = "app:product-list")
    var linkProductList: String = ""
) : h_2<ApiPublisher>
