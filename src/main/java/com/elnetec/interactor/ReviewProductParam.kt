/*
 * Parameters of a product review, where the review text and the author may be null.
 */
package com.elnetec.interactor

data class ReviewProductParam(val productId: String, val rating: Int, val review: String?, val author: String?)
