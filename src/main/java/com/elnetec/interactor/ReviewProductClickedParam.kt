/*
 * Holds one product id string as an immutable, value-compared data class.
 */
package com.elnetec.interactor

data class ReviewProductClickedParam(val productId: String)
