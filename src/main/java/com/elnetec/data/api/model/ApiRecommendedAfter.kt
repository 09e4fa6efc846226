/*
 * Carries products recommended to follow another product, together with an autoplay flag.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource
import java.util.ArrayList

class ApiRecommendedAfter(
    var autoplay: Boolean = false,
    @field:HalEmbedded(name = "app:product")
    var items: List<ApiProduct> = ArrayList()
) : HalResource<ApiRecommendedAfter> {

    /**
     * Kotlin names the property getter getAutoplay(), so this adds the is-prefixed accessor that
     * returns the same value.
     */
    fun isAutoplay(): Boolean = autoplay
}
