/*
 * Holds the products recommended afterwards and whether the next one plays automatically.
 */
package com.elnetec.data.memory.entity

class RecommendedAfter(
        var autoPlayNext: Boolean = false,
        var items: List<Product> = ArrayList()) {

    val isAutoPlayNext: Boolean
        get() = autoPlayNext

    companion object {
        const val AUTO_PLAY_NEXT = "autoPlayNext"
    }
}
