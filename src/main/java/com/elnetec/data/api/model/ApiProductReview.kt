/*
 * Pairs one review with one rating as embedded HAL resources, either of which may be null.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalResource

class ApiProductReview(
    @field:HalEmbedded(name = "app:review")
    val review: ApiReview? = null,
    @field:HalEmbedded(name = "app:rating")
    val rating: ApiRating? = null
) : HalResource<ApiProductReview>
