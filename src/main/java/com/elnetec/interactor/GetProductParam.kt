/*
 * Parameter for product lookups, where forceRefresh defaults to false so callers may omit it.
 */
package com.elnetec.interactor

data class GetProductParam(val productId: String, val forceRefresh: Boolean = false)
