package com.elnetec.data.memory.entity

class Ratings(var items: List<Rating> = ArrayList()) {
    /**
     * Scans all items, and an empty list gives false.
     */
    fun isRated(productId: String): Boolean {
        return items.any { it.productId == productId }
    }
}
