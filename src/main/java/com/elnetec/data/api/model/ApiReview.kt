/*
 * Holds one product review's text, status and author signature as a HAL resource.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource
import java.util.Date

/**
 * reviewed_at defaults to construction time, and every string defaults to empty.
 */
class ApiReview(
    var id: String = "",
    var product_id: String = "",
    var status: String = "",
    var review: String = "",
    var author_signature: String = "",
    var reviewed_at: Date = Date()
) : HalResource<ApiReview>
