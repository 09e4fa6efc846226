/*
 * Two pack kinds derived from a product type.
 */
package com.elnetec.data.memory.entity.enums

enum class PackType {
    CYCLE,
    PODCAST;

    companion object {

        /**
         * Only the CYCLE and PODCAST product types map to a pack; any other value throws
         * IllegalArgumentException, so callers must pass one of those two.
         */
        fun fromProductType(productType: ProductType) : PackType {
            return when (productType) {
                ProductType.CYCLE -> CYCLE
                ProductType.PODCAST -> PODCAST
                else -> throw IllegalArgumentException("Unrecognizable product type: $productType")
            }
        }
    }
}
