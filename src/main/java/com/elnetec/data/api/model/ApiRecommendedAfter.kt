package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.h_2
import java.util.ArrayList

class ApiRecommendedAfter(
    var autoplay: Boolean = false,
    @field:b(name = "app:product")
    var items: List<ApiProduct> = ArrayList()
) : h_2<ApiRecommendedAfter> {

    /**
     * Kotlin names the generated getter getAutoplay(), so this adds the is-prefixed form.
     */
    fun isAutoplay(): Boolean = autoplay
}
