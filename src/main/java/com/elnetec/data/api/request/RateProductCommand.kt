/*
 * Holds a product id and an Int rating for the command named RateProduct.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RateProductCommand(
        val product_id: String,
        val rating: Int
) : BaseCommand("RateProduct")
