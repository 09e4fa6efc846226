/*
 * Holds one rating value given to a product and when it was given; the constants are the property
 * names.
 */
package com.elnetec.data.memory.entity

import java.util.Date

class Rating(
        var id: String = "",
        var value: Int = 0,
        var productId: String = "",
        var ratedAt: Date = Date()
) {
    companion object {
        const val ID = "id"
        const val VALUE = "value"
        const val PRODUCT_ID = "productId"
        const val RATED_AT = "ratedAt"
    }
}
