/*
 * Records one integer rating for a product as a HAL resource.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource
import java.util.Date

/**
 * rated_at defaults to the moment the object is constructed.
 */
class ApiRating(
    var id: String = "",
    var value: Int = 0,
    var product_id: String = "",
    var rated_at: Date = Date()
) : HalResource<ApiRating>
