/*
 * Holds a product id, the review text and an author signature for the command named ReviewProduct.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class ReviewProductCommand(
        val product_id: String,
        val review: String,
        val author_signature: String
) : BaseCommand("ReviewProduct")
