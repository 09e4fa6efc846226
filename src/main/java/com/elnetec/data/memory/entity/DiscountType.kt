/*
 * Discount kinds keyed by their JSON label; fromLabel returns null for a null or unknown label.
 */
package com.elnetec.data.memory.entity

enum class DiscountType(
    val jsonLabel: String
) {
    CATALOG_DISCOUNT("CATALOG_DISCOUNT"),
    SUBSCRIBER_DISCOUNT("SUBSCRIBER_DISCOUNT");

    companion object {
        fun fromLabel(label: String?): DiscountType? = values().find { it.jsonLabel == label }
    }
}
