/*
 * Pairs a product with whether it is marked as a favourite.
 */
package com.elnetec.data.memory.entity

data class ProductAndFav(val product: Product, val isFaved: Boolean)
