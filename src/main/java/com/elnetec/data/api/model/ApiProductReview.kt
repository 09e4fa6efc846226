package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.h_2

/**
 * Both parts are nullable, so an entry may carry a review, a rating, or neither.
 */
class ApiProductReview(
    @field:b(name = "app:review")
    val review: ApiReview? = null,
    @field:b(name = "app:rating")
    val rating: ApiRating? = null
) : h_2<ApiProductReview>
