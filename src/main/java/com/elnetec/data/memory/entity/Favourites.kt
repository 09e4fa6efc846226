/*
 * Pairs favourite entries with products; isFaved matches ids against the entries only.
 */
package com.elnetec.data.memory.entity

class Favourites(
    var items: List<Favourite> = mutableListOf(),
    var products: List<Product> = mutableListOf()
) {
    fun isFaved(productId: String) = items
        .any { it.productId == productId }
}
